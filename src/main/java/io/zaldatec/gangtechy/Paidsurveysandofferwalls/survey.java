/*
 * Defines one App Inventor screen named survey whose startup runs in two phases. run(CallContext)
 * builds the form and global-variable environments, then either applies settings, handlers and
 * components at once when the REPL flag is set, or records them in queues. $define calls run,
 * registers the queued events with EventDispatcher, creates each queued component inside its
 * container, evaluates global variables, forces queued form settings, applies each component's
 * settings thunk and calls Initialize on each component. At run time dispatchEvent finds a handler
 * in the form environment by component and event name and applies it, sending failures to
 * processException. The handlers load the banner and show a survey on Initialize, open the "main"
 * screen on back press, and on survey completion add 2 to the stored "earning" value and show a
 * snackbar.
 */
package io.zaldatec.gangtechy.Paidsurveysandofferwalls;

import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.KodularPollfish;
import com.google.appinventor.components.runtime.MakeroidSnackbar;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class survey extends Form implements Runnable {
  /**
   * These zero-argument thunks run through SurveyFrame selectors 17, 19, 22 to 27, 30 and 31. They
   * are static but are assigned in the constructor, so each new survey instance replaces the
   * previous ones.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formSettingsThunk = null;
  /**
   * Each component has two identical settings thunks. The plain one goes to addComponentWithinRepl
   * on the REPL path of run; the Copy one is queued by addToComponents and applied by $define.
   */
  static ModuleMethod horizontalArrangementInit = null;
  static ModuleMethod horizontalArrangementInitCopy = null;
  static ModuleMethod adMobBannerInit = null;
  static ModuleMethod adMobBannerInitCopy = null;
  static ModuleMethod pollfishInit = null;
  static ModuleMethod pollfishInitCopy = null;
  static ModuleMethod snackbarInit = null;
  static ModuleMethod snackbarInitCopy = null;
  /**
   * Static handle to the current form. run sets it to null, and $define sets it to this once run
   * has returned or thrown an Exception, so it is null while run executes.
   */
  public static survey survey;
  static final SimpleSymbol anySymbol;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol getSimpleNameSymbol;
  /**
   * Component class names kept as strings. $define passes them to Invoke.make, which constructs
   * the named class with the container object as argument.
   */
  static final FString tinyDbTypeCopy;
  static final FString tinyDbType;
  static final FString snackbarTypeCopy;
  static final IntNum snackbarBackgroundColor;
  static final SimpleSymbol backgroundColorSymbol;
  static final FString snackbarType;
  static final SimpleSymbol surveyCompletedSymbol;
  static final SimpleSymbol surveyCompletedHandlerSymbol;
  static final SimpleSymbol textSymbol;
  /**
   * Argument-type lists passed to callComponentMethod and callYailPrimitive. Each is a Scheme list
   * of type symbols with a source position attached; this one is (text), for the single message of
   * Snackbar1.Show.
   */
  static final PairWithPosition pointsAddedShowArgTypes;
  static final PairWithPosition storeValueArgTypes;
  static final SimpleSymbol numberSymbol;
  static final PairWithPosition addArgTypes;
  static final PairWithPosition getValueArgTypes;
  static final SimpleSymbol getValueSymbol;
  static final SimpleSymbol storeValueSymbol;
  static final SimpleSymbol tinyDb1Symbol;
  static final SimpleSymbol surveyNotAvailableSymbol;
  static final SimpleSymbol surveyNotAvailableHandlerSymbol;
  static final PairWithPosition surveyNotAvailableShowArgTypes;
  static final SimpleSymbol showSymbol;
  static final SimpleSymbol snackbar1Symbol;
  static final FString pollfishTypeCopy;
  static final SimpleSymbol testModeSymbol;
  static final SimpleSymbol apiKeySymbol;
  static final FString pollfishType;
  static final FString admobBannerTypeCopy;
  static final SimpleSymbol adUnitIdSymbol;
  static final FString admobBannerType;
  static final FString horizontalArrangementTypeCopy;
  static final IntNum intMinusTwo;
  static final SimpleSymbol widthSymbol;
  static final IntNum intTwo;
  static final IntNum intZero;
  static final SimpleSymbol alignHorizontalSymbol;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final FString horizontalArrangementType;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol backPressedHandlerSymbol;
  static final PairWithPosition backPressedArgTypes;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol initializeHandlerSymbol;
  static final SimpleSymbol showSurveySymbol;
  static final SimpleSymbol pollfish1Symbol;
  static final SimpleSymbol loadAdSymbol;
  static final SimpleSymbol adMobBanner1Symbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol booleanSymbol;
  static final SimpleSymbol splashEnabledSymbol;
  static final SimpleSymbol receiveSharedTextSymbol;
  static final IntNum primaryColorDarkValue;
  static final SimpleSymbol primaryColorDarkSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol appIdSymbol;
  static final IntNum intThree;
  static final SimpleSymbol alignVerticalSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formNameSymbol;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are set to null by run and filled by $define through set-field! using the
   * queued name symbol. Each field name must therefore equal the name queued for it, for example
   * Tiny_DB1.
   */
  public AdmobBanner AdMob_Banner1;
  public HorizontalArrangement Horizontal_Arrangement1;
  public KodularPollfish Pollfish1;
  public MakeroidSnackbar Snackbar1;
  public TinyDB Tiny_DB1;
  /**
   * Startup queues grow by prepending in run through the add-to methods, so they hold entries in
   * reverse order. $define reverses the component, global-variable and after-creation queues
   * before using them.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds the form name, each component name and each handler name to its object. dispatchEvent,
   * lookupHandler and the container lookup in $define all read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Scheme-callable wrappers of this form's methods. The constructor binds each one to the
   * SurveyFrame instance with a fixed selector.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod survey$Initialize;
  public final ModuleMethod survey$BackPressed;
  public final ModuleMethod Pollfish1$SurveyNotAvailable;
  public final ModuleMethod Pollfish1$SurveyCompleted;

  static {
    try {
      // Each name goes through readResolve, so the static field holds the symbol instance Kawa
      // resolves for that name rather than a separate copy.
      anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      tinyDbTypeCopy = new FString("com.google.appinventor.components.runtime.TinyDB");
      tinyDbType = new FString("com.google.appinventor.components.runtime.TinyDB");
      snackbarTypeCopy = new FString("com.google.appinventor.components.runtime.MakeroidSnackbar");
      // Color 0xFF4CAF50 held as an unsigned 32-bit value
      snackbarBackgroundColor = IntNum.make(new int[]{-11751600, 0});
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      snackbarType = new FString("com.google.appinventor.components.runtime.MakeroidSnackbar");
      surveyCompletedSymbol = (SimpleSymbol) new SimpleSymbol("SurveyCompleted").readResolve();
      surveyCompletedHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Pollfish1$SurveyCompleted").readResolve();
      textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      pointsAddedShowArgTypes = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1607420021476_0.9652382552173143-0/youngandroidproject/../src/io/zaldatec/sampledev/Paidsurveysandofferwalls/survey.yail", 221529);
      // Type list (text any) for TinyDB StoreValue, meaning a tag and a value of any type.
      storeValueArgTypes = PairWithPosition.make(textSymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1607420021476_0.9652382552173143-0/youngandroidproject/../src/io/zaldatec/sampledev/Paidsurveysandofferwalls/survey.yail", 221434), "/tmp/1607420021476_0.9652382552173143-0/youngandroidproject/../src/io/zaldatec/sampledev/Paidsurveysandofferwalls/survey.yail", 221428);
      numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Type list (number number) for the + primitive that adds 2 to the earning value.
      addArgTypes = PairWithPosition.make(numberSymbol, PairWithPosition.make(numberSymbol, LList.Empty, "/tmp/1607420021476_0.9652382552173143-0/youngandroidproject/../src/io/zaldatec/sampledev/Paidsurveysandofferwalls/survey.yail", 221412), "/tmp/1607420021476_0.9652382552173143-0/youngandroidproject/../src/io/zaldatec/sampledev/Paidsurveysandofferwalls/survey.yail", 221404);
      getValueArgTypes = PairWithPosition.make(textSymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1607420021476_0.9652382552173143-0/youngandroidproject/../src/io/zaldatec/sampledev/Paidsurveysandofferwalls/survey.yail", 221393), "/tmp/1607420021476_0.9652382552173143-0/youngandroidproject/../src/io/zaldatec/sampledev/Paidsurveysandofferwalls/survey.yail", 221387);
      getValueSymbol = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      storeValueSymbol = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      tinyDb1Symbol = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
      surveyNotAvailableSymbol = (SimpleSymbol) new SimpleSymbol("SurveyNotAvailable").readResolve();
      surveyNotAvailableHandlerSymbol = (SimpleSymbol) new SimpleSymbol("Pollfish1$SurveyNotAvailable").readResolve();
      surveyNotAvailableShowArgTypes = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1607420021476_0.9652382552173143-0/youngandroidproject/../src/io/zaldatec/sampledev/Paidsurveysandofferwalls/survey.yail", 213106);
      showSymbol = (SimpleSymbol) new SimpleSymbol("Show").readResolve();
      snackbar1Symbol = (SimpleSymbol) new SimpleSymbol("Snackbar1").readResolve();
      pollfishTypeCopy = new FString("com.google.appinventor.components.runtime.KodularPollfish");
      testModeSymbol = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      apiKeySymbol = (SimpleSymbol) new SimpleSymbol("APIKey").readResolve();
      pollfishType = new FString("com.google.appinventor.components.runtime.KodularPollfish");
      admobBannerTypeCopy = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
      admobBannerType = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      horizontalArrangementTypeCopy = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      intMinusTwo = IntNum.make(-2);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      intTwo = IntNum.make(2);
      intZero = IntNum.make(0);
      alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedHandlerSymbol = (SimpleSymbol) new SimpleSymbol("survey$BackPressed").readResolve();
      backPressedArgTypes = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1607420021476_0.9652382552173143-0/youngandroidproject/../src/io/zaldatec/sampledev/Paidsurveysandofferwalls/survey.yail", 94283);
      initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeHandlerSymbol = (SimpleSymbol) new SimpleSymbol("survey$Initialize").readResolve();
      showSurveySymbol = (SimpleSymbol) new SimpleSymbol("ShowSurvey").readResolve();
      pollfish1Symbol = (SimpleSymbol) new SimpleSymbol("Pollfish1").readResolve();
      loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMobBanner1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      splashEnabledSymbol = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
      receiveSharedTextSymbol = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      // Color 0xFF4CAF50 held as an unsigned 32-bit value
      primaryColorDarkValue = IntNum.make(new int[]{-11751600, 0});
      primaryColorDarkSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      appIdSymbol = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      intThree = IntNum.make(3);
      alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formNameSymbol = (SimpleSymbol) new SimpleSymbol("survey").readResolve();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * The one-argument lookup returns Boolean.FALSE for an unbound name. That is how
   * dispatchGenericEvent detects a missing handler and how lookupHandler reports one.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Unlike the two-argument lookup, this has no null check on the environment, so it may only be
   * called after run has created form$Mnenvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value}));
    // Putting a symbol that is already bound replaces its earlier value.
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public String getSimpleName(Object component) {
    // Returns the Java class's unqualified name, for example "TinyDB" for a TinyDB instance;
    // dispatchGenericEvent builds generic handler names from it. A null argument throws
    // NullPointerException.
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    this.androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value}));
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    Object value;
    // The null check lets a lookup made before run creates the environment return the default
    // instead of throwing.
    if (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) {
      value = this.form$Mnenvironment.get(name);
    } else {
      value = defaultValue;
    }
    return value;
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends a (component . event) pair. $define walks this queue without reversing it, so
    // events are registered in the reverse of the order they were queued.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Each record is the list (container type name init-thunk), which $define reads back with car,
    // cadr, caddr and cadddr. The init-thunk may be Boolean.FALSE, as for Tiny_DB1, meaning there
    // are no settings to apply.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object variable, Object valueThunk) {
    // Stores (variable thunk). $define calls the thunk with no arguments and binds its result in
    // the global variable environment.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(variable, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // $define forces these thunks after the components and global variables exist, in the order
    // they were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  // Sets up the form's environments, registers its event handlers and queues the components to create.
  public final void run(CallContext context) {
    Consumer result = context.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol, and the global one is that name
    // followed by "-global-vars", which gives "survey-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formNameSymbol));
    FString globalEnvironmentName = strings.stringAppend(new Object[]{misc.symbol$To$String(formNameSymbol), "-global-vars"});
    this.global$Mnvar$Mnenvironment = Environment.make(globalEnvironmentName == null ? null : globalEnvironmentName.toString());
    survey = null;
    this.form$Mnname$Mnsymbol = formNameSymbol;
    // Each queue starts empty on every run, so a second run does not queue components or events
    // twice.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Every block below takes one of two paths depending on the REPL flag, where any value other
    // than Boolean.FALSE counts as set. With the flag set, the effect applies at once to the
    // current form; otherwise it is recorded in a queue that $define replays.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formNameSymbol, alignVerticalSymbol, intThree, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "Paidsurveysandofferwalls", textSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, receiveSharedTextSymbol, "none", textSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, splashEnabledSymbol, Boolean.FALSE, booleanSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "survey", textSymbol);
      // Only the last setter's result is written to the consumer. When run() starts this method,
      // the consumer is VoidConsumer and the value is dropped.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), result);
    } else {
      // Wrapped in a Promise so that $define can force the form settings once, after the
      // components exist.
      this.addToFormDoAfterCreation(new Promise(formSettingsThunk));
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeHandlerSymbol, this.survey$Initialize);
    } else {
      this.addToFormEnvironment(initializeHandlerSymbol, this.survey$Initialize);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // With the REPL flag set, the event is registered at once against the current form.
      // Otherwise the pair is queued, and $define registers it with this form.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "survey", "Initialize");
    } else {
      this.addToEvents(formNameSymbol, initializeSymbol);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedHandlerSymbol, this.survey$BackPressed);
    } else {
      this.addToFormEnvironment(backPressedHandlerSymbol, this.survey$BackPressed);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "survey", "BackPressed");
    } else {
      this.addToEvents(formNameSymbol, backPressedSymbol);
    }

    // The field is cleared first. On the REPL path the component is created immediately; on the
    // queued path the field stays null until $define assigns it.
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, horizontalArrangementType, horizontalArrangement1Symbol, horizontalArrangementInit), result);
    } else {
      this.addToComponents(formNameSymbol, horizontalArrangementTypeCopy, horizontalArrangement1Symbol, horizontalArrangementInitCopy);
    }

    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // AdMob_Banner1 sits inside Horizontal_Arrangement1, so the arrangement must be queued
      // first. $define creates components in queued order and looks each container up by name in
      // the form environment, and a container not yet created would not be bound.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, admobBannerType, adMobBanner1Symbol, adMobBannerInit), result);
    } else {
      this.addToComponents(horizontalArrangement1Symbol, admobBannerTypeCopy, adMobBanner1Symbol, adMobBannerInitCopy);
    }

    this.Pollfish1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, pollfishType, pollfish1Symbol, pollfishInit), result);
    } else {
      this.addToComponents(formNameSymbol, pollfishTypeCopy, pollfish1Symbol, pollfishInitCopy);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(surveyNotAvailableHandlerSymbol, this.Pollfish1$SurveyNotAvailable);
    } else {
      this.addToFormEnvironment(surveyNotAvailableHandlerSymbol, this.Pollfish1$SurveyNotAvailable);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Pollfish1", "SurveyNotAvailable");
    } else {
      this.addToEvents(pollfish1Symbol, surveyNotAvailableSymbol);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(surveyCompletedHandlerSymbol, this.Pollfish1$SurveyCompleted);
    } else {
      this.addToFormEnvironment(surveyCompletedHandlerSymbol, this.Pollfish1$SurveyCompleted);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Pollfish1", "SurveyCompleted");
    } else {
      this.addToEvents(pollfish1Symbol, surveyCompletedSymbol);
    }

    this.Snackbar1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, snackbarType, snackbar1Symbol, snackbarInit), result);
    } else {
      this.addToComponents(formNameSymbol, snackbarTypeCopy, snackbar1Symbol, snackbarInitCopy);
    }

    this.Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Tiny_DB1 has no settings thunk, so Boolean.FALSE is queued in its place and $define skips
      // its settings step.
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbol, tinyDbType, tinyDb1Symbol, Boolean.FALSE), result);
    } else {
      this.addToComponents(formNameSymbol, tinyDbTypeCopy, tinyDb1Symbol, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  public void sendError(Object error) {
    // Passes the error's string form to RetValManager, or null when the error is null.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Form property settings that run queues as a Promise when the REPL flag is not set. With the
   * flag set, run applies the same eight settings inline, so the two lists must stay in step. The
   * method returns the result of the last setter.
   */
  static Object formSettings() {
    runtime.setAndCoerceProperty$Ex(formNameSymbol, alignVerticalSymbol, intThree, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, appIdSymbol, "YOUR_APP_ID", textSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, appNameSymbol, "Paidsurveysandofferwalls", textSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, receiveSharedTextSymbol, "none", textSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, splashEnabledSymbol, Boolean.FALSE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbol, titleSymbol, "survey", textSymbol);
    return runtime.setAndCoerceProperty$Ex(formNameSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Initialize handler. It calls setThisForm before calling components by name, loads the banner
   * ad, then shows the survey and returns the result of that last call.
   */
  public Object survey$Initialize() {
    runtime.setThisForm();
    runtime.callComponentMethod(adMobBanner1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(pollfish1Symbol, showSurveySymbol, LList.Empty, LList.Empty);
  }

  public Object survey$BackPressed() throws Throwable {
    runtime.setThisForm();
    // Opens the screen named "main" through the open-another-screen primitive, with one text
    // argument.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("main"), backPressedArgTypes, "open another screen");
  }

  /**
   * Sets three properties of Horizontal_Arrangement1. The Copy variant below is identical and
   * serves the queued path.
   */
  static Object horizontalArrangementSettings() {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, intThree, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, intTwo, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, intMinusTwo, numberSymbol);
  }

  static Object horizontalArrangementSettingsCopy() {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, intThree, numberSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, intTwo, numberSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, intMinusTwo, numberSymbol);
  }

  static Object adMobBannerSettings() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_ADMOB_AD_UNIT_ID", textSymbol);
  }

  static Object adMobBannerSettingsCopy() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "YOUR_ADMOB_AD_UNIT_ID", textSymbol);
  }

  /**
   * Sets the APIKey and TestMode properties of Pollfish1, returning the TestMode setter's result.
   * The Copy variant below is identical and serves the queued path.
   */
  static Object pollfishSettings() {
    runtime.setAndCoerceProperty$Ex(pollfish1Symbol, apiKeySymbol, "YOUR_POLLFISH_API_KEY", textSymbol);
    return runtime.setAndCoerceProperty$Ex(pollfish1Symbol, testModeSymbol, Boolean.FALSE, booleanSymbol);
  }

  static Object pollfishSettingsCopy() {
    runtime.setAndCoerceProperty$Ex(pollfish1Symbol, apiKeySymbol, "YOUR_POLLFISH_API_KEY", textSymbol);
    return runtime.setAndCoerceProperty$Ex(pollfish1Symbol, testModeSymbol, Boolean.FALSE, booleanSymbol);
  }

  /**
   * Runs when Pollfish1 raises SurveyNotAvailable. It passes the message to Snackbar1.Show as a
   * single text argument.
   */
  public Object Pollfish1$SurveyNotAvailable() {
    runtime.setThisForm();
    return runtime.callComponentMethod(snackbar1Symbol, showSymbol, LList.list1("Survey not available please try again later "), surveyNotAvailableShowArgTypes);
  }

  /**
   * surveyInfo goes through sanitizeComponentData and is otherwise unused. The "earning" tally is
   * read with a default of 0, as none is stored yet on a fresh install, increased and stored
   * back, e.g. a stored 10 becomes 12. The snackbar
   * shows only after StoreValue returns; if any call throws, it never shows and the error reaches
   * dispatchEvent.
   */
  public Object Pollfish1$SurveyCompleted(Object surveyInfo) throws Throwable {
    runtime.sanitizeComponentData(surveyInfo);
    runtime.setThisForm();
    // Adds 2 to the stored "earning" value
    runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol,
        LList.list2("earning",
            runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.callComponentMethod(tinyDb1Symbol, getValueSymbol, LList.list2("earning", intZero), getValueArgTypes), intTwo),
                addArgTypes, "+")),
        storeValueArgTypes);
    return runtime.callComponentMethod(snackbar1Symbol, showSymbol, LList.list1("Points Added Successfully"), pointsAddedShowArgTypes);
  }

  static Object snackbarSettings() {
    return runtime.setAndCoerceProperty$Ex(snackbar1Symbol, backgroundColorSymbol, snackbarBackgroundColor, numberSymbol);
  }

  static Object snackbarSettingsCopy() {
    return runtime.setAndCoerceProperty$Ex(snackbar1Symbol, backgroundColorSymbol, snackbarBackgroundColor, numberSymbol);
  }

  /**
   * Calls getMessage on the exception through Kawa's named-part lookup, so any object with that
   * method works. It passes the message, the YailRuntimeError error type or "Runtime Error", and
   * "End Application" to RuntimeErrorAlert.alert. A null message is passed as null.
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (!this.isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    } else if (this.lookupInFormEnvironment(componentSymbol) != component) {
      return false;
    } else {
      Object handler = this.lookupHandler(componentName, eventName);

      try {
        // The argument array becomes a Scheme list, so the handler receives each element as a
        // separate argument. For example, SurveyCompleted with one element calls
        // Pollfish1$SurveyCompleted with that element.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        return true;
      } catch (PermissionException exception) {
        exception.printStackTrace();
        // A PermissionException from this form's own PermissionNeeded event is shown as a runtime
        // error. Any other PermissionException goes to PermissionDenied with the permission it
        // names.
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        } else {
          this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }

        return false;
      } catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        // Any other failure is logged, printed and passed to processException, and the event is
        // reported as not handled.
        this.processException(exception);
        return false;
      }
    }
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", this.getSimpleName(component), "$", eventName}));
    Object handler = this.lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        } else {
          this.PermissionDenied(component, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full handler name from both names with EventDispatcher.makeFullEventName and
    // looks it up with the one-argument lookup, so a missing handler yields Boolean.FALSE. Null
    // names are passed on as null.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Sets Scheme as the current Kawa language before run and the Scheme calls that follow.
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      } catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      survey = this;
      // Binding the form under its own name lets components whose container is the form, such as
      // Pollfish1, find it by lookup.
      this.addToFormEnvironment(formNameSymbol, this);

      // Register every queued (component . event) pair for delegation
      Pair eventPair;
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        // Each entry is a (component . event) pair: car gives the component name and cdr the event
        // name, and both are turned into strings for the dispatcher.
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }

      try {
        // Reversed once and reused by the three component loops, so creation, settings and
        // Initialize all follow the queued order: Horizontal_Arrangement1, AdMob_Banner1,
        // Pollfish1, Snackbar1, Tiny_DB1.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued after run has finished, so this entry is prepended last and, after reversal,
        // evaluated last, binding *the-null-value* to the null returned by nullValueThunk.
        this.addToGlobalVars(theNullValueSymbol, nullValueThunk);

        // Create each component inside its container and bind it to its field
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be in the form environment. Otherwise the one-argument
          // lookup returns Boolean.FALSE, and that value is passed to the constructor.
          Object container = this.lookupInFormEnvironment(containerSymbol);
          // Constructs the component from its class name with the container as argument; for
          // example, AdMob_Banner1 receives the Horizontal_Arrangement1 object found by lookup.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the new object in the public field with the component's name, so the name
          // symbol must match a field of this class.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          this.addToFormEnvironment(componentSymbol, componentObject);
        }

        // Evaluate the global variables
        Pair variablePair;
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = variablePair.getCdr()) {
          try {
            variablePair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object variableAndValue = variablePair.getCar();
          Object variable = lists.car.apply1(variableAndValue);
          Object valueThunk = lists.cadr.apply1(variableAndValue);
          Symbol variableSymbol;
          try {
            variableSymbol = (Symbol) variable;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, variable);
          }
          // Calls the thunk with no arguments and binds its value under the variable symbol.
          this.addToGlobalVarEnvironment(variableSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }

        // Run the queued form settings
        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // force runs each Promise, applying the form settings now that the form environment and
          // components exist.
          misc.force(thunkPair.getCar());
        }

        // Apply each component's property settings
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks a component with no settings thunk; here that is Tiny_DB1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        // Call Initialize on every component
        Pair initializePair;
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field, by name, and passes it to callInitialize.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        this.processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module, creates the SurveyFrame that every ModuleMethod calls into and links it
   * back to this form. The selector numbers given here must match the cases in SurveyFrame. The
   * static thunk fields are reassigned on every construction.
   */
  public survey() {
    ModuleInfo.register(this);
    SurveyFrame frame = new SurveyFrame();
    frame.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime8637085640292492567.scm:615");
    this.$define = new ModuleMethod(frame, 18, "$define", 0);
    formSettingsThunk = new ModuleMethod(frame, 19, null, 0);
    this.survey$Initialize = new ModuleMethod(frame, 20, initializeHandlerSymbol, 0);
    this.survey$BackPressed = new ModuleMethod(frame, 21, backPressedHandlerSymbol, 0);
    horizontalArrangementInit = new ModuleMethod(frame, 22, null, 0);
    horizontalArrangementInitCopy = new ModuleMethod(frame, 23, null, 0);
    adMobBannerInit = new ModuleMethod(frame, 24, null, 0);
    adMobBannerInitCopy = new ModuleMethod(frame, 25, null, 0);
    pollfishInit = new ModuleMethod(frame, 26, null, 0);
    pollfishInitCopy = new ModuleMethod(frame, 27, null, 0);
    this.Pollfish1$SurveyNotAvailable = new ModuleMethod(frame, 28, surveyNotAvailableHandlerSymbol, 0);
    this.Pollfish1$SurveyCompleted = new ModuleMethod(frame, 29, surveyCompletedHandlerSymbol, 4097);
    snackbarInit = new ModuleMethod(frame, 30, null, 0);
    snackbarInitCopy = new ModuleMethod(frame, 31, null, 0);
  }

  /**
   * Joins the names of the given symbols into one symbol, for example Pollfish1, $ and Show give
   * Pollfish1$Show. Names are collected in reverse, reversed in place, then passed to
   * string-append. Any element that is not a Symbol throws WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(argsArray, 0);
      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        rest = pair.getCdr();
        Object element = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) element;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, element);
        }
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence) appended;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, appended);
      }
      return misc.string$To$Symbol(sequence);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer savedConsumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(context, error, savedConsumer);
  }

  /**
   * Throws the given Throwable unchanged under the unchecked type parameter T, so checked
   * exceptions pass out of methods that do not declare them. It never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
