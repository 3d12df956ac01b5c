// Stand-in for the Audience Network SDK, which no registry here serves. No network.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_90
}
