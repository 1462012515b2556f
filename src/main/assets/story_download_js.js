javascript:(function(){
if(location.pathname.indexOf('/stories/')!=0||document.getElementById('ig-dl-story'))return;
var b=document.createElement('button');b.id='ig-dl-story';b.textContent='\u2B07';
b.style.cssText='position:fixed;right:8px;bottom:64px;z-index:99;';
b.onclick=function(){Instagram.onDownloadStoryClicked(location.href);};
document.body.appendChild(b);
})()
