// Stand-in for App Inventor's Component (its component runtime is not served): anything on a
// screen, the screen included, that raises events.
package com.google.appinventor.components.runtime;

public interface Component {
}
