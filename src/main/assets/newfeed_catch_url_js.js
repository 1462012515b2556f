javascript:(function(){
document.querySelectorAll('article a[href*="/p/"]').forEach(function(a){
if(a.dataset.igDl)return;a.dataset.igDl='1';
var b=document.createElement('button');b.textContent='\u2B07';b.className='ig-dl';
b.style.cssText='position:absolute;right:4px;top:4px;z-index:9;';
b.onclick=function(e){e.preventDefault();e.stopPropagation();Instagram.onDownloadPostClicked(a.href);};
var box=a.closest('article');box.style.position=box.style.position||'relative';box.appendChild(b);});
})()
