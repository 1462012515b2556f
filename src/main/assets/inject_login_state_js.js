javascript:(function(){
var s=document.querySelectorAll('script');
for(var i=0;i<s.length;i++){var t=s[i].textContent,k=t.indexOf('{"config"');if(k<0)continue;
try{Instagram.onLoginSuccess(JSON.parse(t.substring(k,t.lastIndexOf('}')+1)).config.viewerId!=null);}catch(e){}return;}
Instagram.onLoginSuccess(!document.querySelector('input[name="password"]'));
})()
