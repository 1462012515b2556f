javascript:(function(){
var s=document.querySelectorAll('script');
for(var i=0;i<s.length;i++){var t=s[i].textContent,k=t.indexOf('{"config"');if(k<0)continue;
try{var v=JSON.parse(t.substring(k,t.lastIndexOf('}')+1)).config.viewer;if(v)Instagram.onLoginFinish(String(v.id),v.username,v.profile_pic_url);}catch(e){}return;}
})()
