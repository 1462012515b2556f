javascript:(function(){
if(location.pathname.indexOf('/explore/')!=0)return;
if(document.getElementById('ig-dl-selected'))return;
var picked=[];
var bar=document.createElement('button');bar.id='ig-dl-selected';bar.textContent='\u2B07 0';
bar.style.cssText='position:fixed;left:8px;bottom:64px;z-index:99;display:none;';
bar.onclick=function(){if(picked.length)Instagram.onDownloadMultiPostClicked(JSON.stringify(picked));picked=[];bar.textContent='\u2B07 0';bar.style.display='none';
document.querySelectorAll('.ig-dl-pick').forEach(function(c){c.checked=false;});};
document.body.appendChild(bar);
setInterval(function(){document.querySelectorAll('main a[href*="/p/"],main a[href*="/reel/"]').forEach(function(a){
if(a.closest('article')||a.querySelector('.ig-dl-pick'))return;
var c=document.createElement('input');c.type='checkbox';c.className='ig-dl-pick';c.style.cssText='position:absolute;left:4px;top:4px;z-index:9;';
c.onclick=function(e){e.stopPropagation();var i=picked.indexOf(a.href);if(c.checked&&i<0)picked.push(a.href);if(!c.checked&&i>=0)picked.splice(i,1);
bar.textContent='\u2B07 '+picked.length;bar.style.display=picked.length?'block':'none';};
a.style.position='relative';a.appendChild(c);});},1000);
})()
