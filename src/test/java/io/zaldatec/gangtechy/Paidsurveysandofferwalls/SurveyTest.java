/*
 * Checks the survey screen under Robolectric. Each test opens a fresh screen through the Activity
 * lifecycle, which runs the stub Form's onCreate, $define and the Initialize event. It then drives
 * the screen through component calls and the module's procedures, and reads back views, TinyDB
 * values, the snackbar and any alert. TinyDB keeps its values in SharedPreferences, so a second
 * screen opened in the same test sees the first screen's points. The REPL flag is a static on
 * runtime, so the test that sets it puts it back.
 */
package io.zaldatec.gangtechy.Paidsurveysandofferwalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
  /**
   * Opaque ARGB colour expected on both the status bar and the snackbar: the top byte FF is full
   * alpha.
   */
  private static final int GREEN = 0xFF4CAF50;

  private static survey open() {
    // setup() runs create, start and resume, so $define has run and Initialize has been dispatched
    // before the screen is returned.
    return Robolectric.buildActivity(survey.class).setup().get();
  }

  private static Symbol symbol(String name) {
    // string->symbol interns, so equal names give the same Symbol, which the assertSame checks
    // depend on.
    return misc.string$To$Symbol(name);
  }

  private static void assertSnackbar(survey screen, String text) {
    assertEquals(text, screen.Snackbar1.bar.getText().toString());
    // isShown is true only if the bar is attached and visible, so this also checks that Show added
    // the bar to the form's layout.
    assertTrue(screen.Snackbar1.bar.isShown());
    // The cast holds because TextView.setBackgroundColor gives a ColorDrawable.
    assertEquals(GREEN, ((ColorDrawable) screen.Snackbar1.bar.getBackground()).getColor());
  }

  /** What $define (or the REPL) builds: components in their containers, with their settings. */
  private static void assertBuilt(survey screen) {
    assertEquals("survey", screen.getTitle().toString());
    ViewGroup content = screen.findViewById(android.R.id.content);
    // The stub Form sets its vertical LinearLayout as the content view, so that layout is the
    // first child of android.R.id.content.
    ViewGroup screenLayout = (ViewGroup) content.getChildAt(0);
    assertEquals(Gravity.BOTTOM, ((android.widget.LinearLayout) screenLayout).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    assertEquals(GREEN, screen.getWindow().getStatusBarColor());
    assertSame(screenLayout, screen.Horizontal_Arrangement1.layout.getParent());
    assertEquals(Gravity.CENTER_HORIZONTAL, screen.Horizontal_Arrangement1.layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    // MATCH_PARENT is what the arrangement's Width gives for -2.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.Horizontal_Arrangement1.layout.getLayoutParams().width);
    assertSame(screen.Horizontal_Arrangement1.layout, screen.AdMob_Banner1.view.getParent());
    assertEquals("YOUR_ADMOB_AD_UNIT_ID", screen.AdMob_Banner1.adUnitId);
    assertEquals("YOUR_POLLFISH_API_KEY", screen.Pollfish1.apiKey);
    assertFalse(screen.Pollfish1.testMode);
    assertNotNull(screen.Tiny_DB1);
  }

  @Test
  public void openingTheScreenBuildsItsComponentsWithTheirSettings() {
    assertBuilt(open());
  }

  @Test
  public void openingTheScreenLoadsAnAdAndSaysNoSurveyIsAvailable() {
    survey screen = open();
    // The stub's LoadAd only sets this flag, so it shows that opening the screen asked for an ad.
    assertTrue(screen.AdMob_Banner1.adRequested);
    // The stub Pollfish never has a survey, so opening the screen leaves this text, trailing space
    // included, on the bar.
    assertSnackbar(screen, "Survey not available please try again later ");
  }

  @Test
  public void eachCompletedSurveyAddsTwoPointsThatOutlastTheScreen() {
    survey screen = open();
    screen.Pollfish1.SurveyCompleted("survey info");
    screen.Pollfish1.SurveyCompleted("survey info");
    // Two completions from an empty store give 2 + 2 = 4. It reads back as the text "4" because
    // TinyDB stores String.valueOf of the value.
    assertEquals("4", screen.Tiny_DB1.GetValue("earning", 0));
    assertSnackbar(screen, "Points Added Successfully");
    // A second screen reads the same SharedPreferences file, so the total outlasts the first
    // screen.
    assertEquals("4", open().Tiny_DB1.GetValue("earning", 0));
  }

  @Test
  public void backOpensTheScreenMain() {
    survey screen = open();
    screen.onBackPressed();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(main.class.getName(), next.getComponent().getClassName());
    // The BackPressed handler took the event, so Form skips super.onBackPressed and the screen
    // stays open.
    assertFalse(screen.isFinishing());
    assertNotNull(Robolectric.buildActivity(main.class, next).setup().get());
  }

  @Test
  public void aFailingHandlerIsReportedInAnAlertThatEndsTheScreen() {
    survey screen = open();
    // "abc" cannot be coerced to a number, so the handler's + fails in coerceArgs. That failure is
    // a YailRuntimeError whose type is the alert title and whose message lists the values.
    screen.Tiny_DB1.StoreValue("earning", "abc");
    screen.Pollfish1.SurveyCompleted("survey info");
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("abc"));
    // The failed handler stores nothing, and the bar keeps its start-up text.
    assertEquals("abc", screen.Tiny_DB1.GetValue("earning", 0));
    assertSnackbar(screen, "Survey not available please try again later ");
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The button's click listener is delivered through the main looper, so idling it lets
    // RuntimeErrorAlert's finish() run before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aLiveSessionBuildsTheSameScreenAtOnce() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      survey screen = open();
      assertBuilt(screen);
      assertSnackbar(screen, "Survey not available please try again later ");
    } finally {
      // Without the reset, the static flag would carry the live-session path into later tests.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void sendErrorReachesTheDesigner() throws Throwable {
    survey screen = open();
    screen.send$Mnerror.apply1("lost");
    // The stub keeps every error sent, so only the latest entry is checked.
    assertEquals("lost", RetValManager.errorsSent.get(RetValManager.errorsSent.size() - 1));
    screen.sendError(null);
    assertEquals(null, RetValManager.errorsSent.get(RetValManager.errorsSent.size() - 1));
  }

  @Test
  public void theModuleProceduresRunThroughTheFrame() throws Throwable {
    survey screen = open();
    assertSame(screen.Pollfish1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Pollfish1")));
    // An unbound name gives #f with one argument, or the second argument when one is given, as the
    // next line shows.
    assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("nothing")));
    assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("nothing"), "default"));
    screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("points"), 7);
    assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("points")));
    assertSame(screen.Pollfish1$SurveyCompleted, screen.lookup$Mnhandler.apply2("Pollfish1", "SurveyCompleted"));
    assertEquals("KodularPollfish", screen.get$Mnsimple$Mnname.apply1(screen.Pollfish1));
    // The module's match rejects a String where a Symbol is expected, and ModuleMethod turns that
    // nonzero code into WrongType.
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Pollfish1"));
    // A handled dispatch returns #t and, like a real completion, adds 2 to the empty store.
    assertSame(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[]{screen.Pollfish1, "Pollfish1", "SurveyCompleted", new Object[]{"info"}}));
    assertEquals("2", screen.Tiny_DB1.GetValue("earning", 0));
    // The generic path runs with notAlreadyHandled true; no result is checked, so the call only
    // has to return without throwing.
    screen.dispatchGenericEvent.applyN(new Object[]{screen.Pollfish1, "SurveyCompleted", Boolean.TRUE, new Object[0]});
    screen.process$Mnexception.apply1(new RuntimeException("lost"));
    assertEquals("lost", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void aGenericHandlerServesEveryComponentOfItsClass() {
    survey screen = open();
    // A one-slot array lets the anonymous Procedure hand its arguments back out.
    Object[][] received = new Object[1][];
    // Generic handlers are bound as any$<component class>$<event>.
    screen.addToFormEnvironment(symbol("any$KodularPollfish$SurveyNotAvailable"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        received[0] = args;
        return null;
      }
    });
    screen.Pollfish1.ShowSurvey();
    assertSame(screen.Pollfish1, received[0][0]);
    // The screen's own SurveyNotAvailable handler took the event first, so EventDispatcher passes
    // notAlreadyHandled as false to the generic one.
    assertSame(Boolean.FALSE, received[0][1]);
  }

  @Test
  public void symbolAppendJoinsSymbolsOnly() {
    assertSame(symbol("ab"), survey.symbolAppend(new Object[]{symbol("a"), symbol("b")}));
    // A String among the parts is rejected with WrongType rather than joined.
    assertThrows(WrongType.class, () -> survey.symbolAppend(new Object[]{symbol("a"), "b"}));
  }
}
