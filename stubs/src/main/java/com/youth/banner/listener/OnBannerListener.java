// Stands in for Banner 1.4 (com.youth.banner), which no registry serves.
// Written from the project's callers: told which page of the banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
