javascript:(function(){
document.querySelectorAll('a[href*="play.google.com"],a[href*="apps.apple.com"],a[href*="itunes.apple.com"],input[type="search"],input[placeholder="Search"]').forEach(function(a){a.style.display='none';});
})()
