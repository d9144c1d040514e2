/*
 * Captures a SubmitReportClickListener, a View and a JoinPoint and on run forwards them to
 * checkLoginAndSubmit; run declares Throwable, so anything that method throws passes through
 * unchanged.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportOtherLoginClosure extends AroundClosure {

  public ReportOtherLoginClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) throws java.lang.Throwable {
    Object[] state = this.state;
    SubmitReportClickListener.checkLoginAndSubmit((SubmitReportClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
