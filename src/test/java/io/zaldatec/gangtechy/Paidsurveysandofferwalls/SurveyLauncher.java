/*
 * Opens the survey screen under Robolectric and prints its title, then each entry of the screen's
 * components$Mnto$Mncreate list, then the snackbar's text and background colour.
 */
package io.zaldatec.gangtechy.Paidsurveysandofferwalls;

import gnu.lists.LList;
import gnu.lists.Pair;
import kawa.lib.lists;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (outside the test suite): opens the survey screen with Robolectric as its Android host
 * and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyLauncher {
  @Test
  public void open() throws Throwable {
    survey screen = Robolectric.buildActivity(survey.class).setup().get();
    System.out.println("screen title: " + screen.getTitle());
    // Walks the reversed Scheme list pair by pair until LList.Empty, taking each entry from its
    // car.
    for (Object rest = lists.reverse(screen.components$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      Object component = ((Pair) rest).getCar();
      // Each entry is itself a list: its third element is printed first, its second in brackets,
      // then its first.
      System.out.println(lists.caddr.apply1(component) + " (" + lists.cadr.apply1(component) + ") in " + lists.car.apply1(component));
    }
    // %08X prints the whole ARGB int as eight hex digits, so 0xFF4CAF50 prints as #FF4CAF50.
    System.out.printf("snackbar: \"%s\", colour #%08X%n", screen.Snackbar1.bar.getText(),
        ((android.graphics.drawable.ColorDrawable) screen.Snackbar1.bar.getBackground()).getColor());
  }
}
