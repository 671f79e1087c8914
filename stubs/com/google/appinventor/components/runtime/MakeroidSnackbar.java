// Stand-in for Kodular's Snackbar component: a message bar shown on the screen, in its colour.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.widget.TextView;

public class MakeroidSnackbar implements Component {
  private final Form form;
  private int backgroundColor = Color.DKGRAY;
  public TextView bar;

  public MakeroidSnackbar(ComponentContainer container) {
    form = container.form();
  }

  public void BackgroundColor(int color) {
    backgroundColor = color;
  }

  public void Show(String message) {
    if (bar == null) {
      bar = new TextView(form);
      form.add(bar);
    }
    bar.setText(message);
    bar.setBackgroundColor(backgroundColor);
  }
}
