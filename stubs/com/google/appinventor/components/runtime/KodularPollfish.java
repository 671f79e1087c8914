// Plain stand-in for Kodular's Pollfish component (a paid-survey network, not rebuilt): no
// network is reached, so no survey is ever available.
package com.google.appinventor.components.runtime;

public class KodularPollfish implements Component {
  private final Form form;
  public String apiKey;
  public boolean testMode;

  public KodularPollfish(ComponentContainer container) {
    form = container.form();
  }

  public void APIKey(String key) {
    apiKey = key;
  }

  public void TestMode(boolean enabled) {
    testMode = enabled;
  }

  public void ShowSurvey() {
    SurveyNotAvailable();
  }

  public void SurveyNotAvailable() {
    EventDispatcher.dispatchEvent(form, this, "SurveyNotAvailable");
  }

  /** Raised only by a test's own call: no survey is completed here. */
  public void SurveyCompleted(Object surveyInfo) {
    EventDispatcher.dispatchEvent(form, this, "SurveyCompleted", surveyInfo);
  }
}
