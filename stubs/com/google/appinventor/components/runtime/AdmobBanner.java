// Plain stand-in for Kodular's AdMob banner (an ad service, not rebuilt): a blank view where the
// ad would be. No ad network is reached.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdmobBanner implements Component {
  public final View view;
  public String adUnitId;
  public boolean adRequested;

  public AdmobBanner(ComponentContainer container) {
    view = new View(container.form());
    container.add(view);
  }

  public void AdUnitId(String id) {
    adUnitId = id;
  }

  /** With no ad network here, it only records that an ad was asked for. */
  public void LoadAd() {
    adRequested = true;
  }
}
