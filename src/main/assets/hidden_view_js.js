javascript:(function(){
document.querySelectorAll('a[href*="play.google.com"],a[href*="apps.apple.com"],a[href*="itunes.apple.com"]').forEach(function(a){a.style.display='none';});
})()
