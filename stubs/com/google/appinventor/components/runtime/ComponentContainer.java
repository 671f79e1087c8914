// Stand-in for what holds components in App Inventor (a screen or an arrangement): components are
// made with their container, find their screen through it and put their views in it.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  Form form();

  void add(View view);
}
