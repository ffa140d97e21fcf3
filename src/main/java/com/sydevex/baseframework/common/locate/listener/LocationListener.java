/*
 * Callback through which a location source hands over a received LocationModel.
 */
package com.sydevex.baseframework.common.locate.listener;

import com.sydevex.baseframework.common.locate.model.LocationModel;

public interface LocationListener {
    void onReceiveLocation(LocationModel locationModel);
}
