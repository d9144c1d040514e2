/*
 * Extends the JPush JCommonService unchanged, inheriting all of its behaviour.
 */
package cc.jallarel.zxwk.cpt.push.service;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
