package io.zaldatec.gangtechy.Paidsurveysandofferwalls;

import com.google.appinventor.components.runtime.Form;

/**
 * The app's screen "main", which survey's BackPressed opens. Its blocks are not part of this
 * project, so it stands here as a screen with nothing on it.
 */
public class main extends Form {
}
