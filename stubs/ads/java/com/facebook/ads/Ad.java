// Stand-in for the Meta Audience Network SDK (audience-network-sdk): only the members the app calls; no ad is ever served.
package com.facebook.ads;

public interface Ad {
}
