package com.sydevex.provider.healthsign;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The health-sign module's helpers for other modules, at "/healthsign/provider_sign_util".
 */
public interface ISignUtil extends IProvider {

    /**
     * The blood-sugar measure time (a type of R.array.glu_type's rows) that the time of day
     * suggests.
     */
    String getGluTypeByCurrentTime();
}
