// Plain stand-in for App Inventor's RetValManager, the link to the live designer (a host, not
// rebuilt): it keeps what it is sent.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

public class RetValManager {
  public static final List<String> errorsSent = new ArrayList<>();

  public static void sendError(String error) {
    errorsSent.add(error);
  }
}
