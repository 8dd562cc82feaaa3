// Stand-in for the Facebook Audience Network SDK type com.facebook.ads.Ad (ads never fill).
package com.facebook.ads;

public interface Ad {
}
