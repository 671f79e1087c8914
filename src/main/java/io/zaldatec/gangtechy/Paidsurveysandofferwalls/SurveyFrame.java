/*
 * Routes calls on the survey form's ModuleMethod objects to the form. Dispatch goes by each
 * method's selector number, with one match/apply pair per argument count: none, one, two and four.
 * The survey constructor creates each ModuleMethod with this frame and a selector, then sets form.
 * A matchN method checks argument types and, on success, stores the arguments, proc and a pc equal
 * to the argument count in the CallContext and returns 0. The matching applyN casts the arguments
 * and calls the form method or static survey helper for that selector; any selector not listed
 * goes to the ModuleBody superclass.
 */
package io.zaldatec.gangtechy.Paidsurveysandofferwalls;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class SurveyFrame extends ModuleBody {
  /**
   * The form that instance selectors call into. It is set by the survey constructor right after it
   * creates this frame, so calls that use it need that assignment first. Static helpers such as
   * survey.formSettings do not touch it.
   */
  survey form;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    Object result;
    switch (method.selector) {
    case 17:
      result = survey.nullValue();
      break;
    case 18:
      // $define returns void, so Values.empty is returned as the empty result.
      this.form.$define();
      result = Values.empty;
      break;
    case 19:
      result = survey.formSettings();
      break;
    case 20:
      result = this.form.survey$Initialize();
      break;
    case 21:
      result = this.form.survey$BackPressed();
      break;
    case 22:
      result = survey.horizontalArrangementSettings();
      break;
    case 23:
      result = survey.horizontalArrangementSettingsCopy();
      break;
    case 24:
      result = survey.adMobBannerSettings();
      break;
    case 25:
      result = survey.adMobBannerSettingsCopy();
      break;
    case 26:
      result = survey.pollfishSettings();
      break;
    case 27:
      result = survey.pollfishSettingsCopy();
      break;
    case 28:
      result = this.form.Pollfish1$SurveyNotAvailable();
      break;
    case 30:
      result = survey.snackbarSettings();
      break;
    case 31:
      result = survey.snackbarSettingsCopy();
      break;
    default:
      // Selectors not listed here go to the ModuleBody superclass implementation.
      result = super.apply0(method);
    }

    return result;
  }

  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
    case 17:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = proc;
      context.pc = 0;
      return 0;
    default:
      return super.match0(proc, context);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) {
    try {
      Object result;
      switch (method.selector) {
      case 1:
        result = this.form.getSimpleName(arg);
        break;
      case 2:
        this.form.androidLogForm(arg);
        result = Values.empty;
        break;
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg;
        } catch (ClassCastException e) {
          // The WrongType names the Scheme procedure and argument position 1, so the error points
          // at the caller's argument rather than at this dispatcher.
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }

        result = this.form.lookupInFormEnvironment(symbol);
        break;
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }

        // The Java boolean becomes the shared Boolean.TRUE or Boolean.FALSE object, so identity
        // tests against Boolean.FALSE, as the survey form uses, work on the result.
        result = this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      case 11:
        this.form.addToFormDoAfterCreation(arg);
        result = Values.empty;
        break;
      case 12:
        this.form.sendError(arg);
        result = Values.empty;
        break;
      case 13:
        this.form.processException(arg);
        result = Values.empty;
        break;
      case 29:
        // The single event argument reaches the survey-completed handler unchecked.
        result = this.form.Pollfish1$SurveyCompleted(arg);
        break;
      default:
        result = super.apply1(method, arg);
      }

      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    switch (proc.selector) {
    case 1:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 2:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 4:
      if (!(value1 instanceof Symbol)) {
        return -786431;
      } else {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
    case 6:
      if (!(value1 instanceof Symbol)) {
        return -786431;
      } else {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
    case 11:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 12:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 13:
      if (!(value1 instanceof Throwable)) {
        return -786431;
      } else {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
    case 29:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    default:
      return super.match1(proc, value1, context);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    try {
      Object result;
      switch (method.selector) {
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }

        this.form.addToFormEnvironment(symbol, arg2);
        result = Values.empty;
        break;
      }
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }

        result = this.form.lookupInFormEnvironment(symbol, arg2);
        break;
      }
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }

        this.form.addToGlobalVarEnvironment(symbol, arg2);
        result = Values.empty;
        break;
      }
      case 8:
        this.form.addToEvents(arg1, arg2);
        result = Values.empty;
        break;
      case 10:
        this.form.addToGlobalVars(arg1, arg2);
        result = Values.empty;
        break;
      case 16:
        result = this.form.lookupHandler(arg1, arg2);
        break;
      default:
        result = super.apply2(method, arg1, arg2);
      }

      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    switch (proc.selector) {
    case 3:
      if (!(value1 instanceof Symbol)) {
        return -786431;
      } else {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
    case 4:
      if (!(value1 instanceof Symbol)) {
        return -786431;
      } else {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
    case 7:
      if (!(value1 instanceof Symbol)) {
        return -786431;
      } else {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 10:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 16:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    default:
      return super.match2(proc, value1, value2, context);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      Object result;
      switch (method.selector) {
      case 9:
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        result = Values.empty;
        break;
      case 14: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }

        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }

        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }

        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }

        // Boxed the same way as selector 6, so the result can be compared by identity with
        // Boolean.FALSE.
        result = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      case 15: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }

        String eventName;
        try {
          eventName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }

        // Only the exact Boolean.FALSE object counts as false. Any other value, including null or
        // a separately allocated Boolean holding false, becomes true.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;

        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }

        this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        result = Values.empty;
        break;
      }
      default:
        result = super.apply4(method, arg1, arg2, arg3, arg4);
      }

      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (proc.selector) {
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 14:
      if (!(value1 instanceof Component)) {
        return -786431;
      } else {
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          return -786430;
        } else {
          context.value2 = value2;
          if (!(value3 instanceof String)) {
            return -786429;
          } else {
            context.value3 = value3;
            if (!(value4 instanceof Object[])) {
              return -786428;
            } else {
              context.value4 = value4;
              context.proc = proc;
              context.pc = 4;
              return 0;
            }
          }
        }
      }
    case 15:
      if (!(value1 instanceof Component)) {
        return -786431;
      } else {
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          return -786430;
        } else {
          context.value2 = value2;
          context.value3 = value3;
          if (!(value4 instanceof Object[])) {
            return -786428;
          } else {
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
          }
        }
      }
    default:
      return super.match4(proc, value1, value2, value3, value4, context);
    }
  }

  /**
   * Throws the given Throwable unchanged while the compiler sees only the unchecked type parameter
   * T. This lets the apply methods forward checked exceptions without declaring them. It never
   * returns; the RuntimeException return type only allows callers to write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
