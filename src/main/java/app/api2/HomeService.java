package app.api2;

import cc.jallarel.zxwk.cpt.homepage.bean.HomeBean;
import cc.jallarel.zxwk.cpt.homepage.bean.SignBean;

import java.util.Map;

import lo.ab_2;

import api.model.HttpResponse;

import no.d_2;
import no.e_2;
import no.o_2;

/**
 * Home page endpoints. Each takes its request fields as a string map, which HomeRepository builds.
 */
public interface HomeService {

    /**
     * 俺家
     */
    @e_2
    @o_2(a = "home")
    ab_2<HttpResponse<HomeBean>> fetchHome(@d_2 Map<String, String> request);

    /**
     * 签到
     */
    @e_2
    @o_2(a = "sign_in")
    ab_2<HttpResponse<SignBean>> fetchSignIn(@d_2 Map<String, String> request);
}
