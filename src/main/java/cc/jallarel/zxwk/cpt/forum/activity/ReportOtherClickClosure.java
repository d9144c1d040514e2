/*
 * Captures a SubmitReportClickListener, a View and a JoinPoint, in that order, and on run passes
 * all three to SubmitReportClickListener.submitReport, returning null.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportOtherClickClosure extends AroundClosure {

  public ReportOtherClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SubmitReportClickListener.submitReport((SubmitReportClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
