/*
 * Fills the select screen from a server reply. Both name lists are cleared, the reply is parsed
 * according to selectType, and the raw reply text is stored in CacheStore under a separate key for
 * each type.
 */
package com.obsanex.activity.send;

import com.obsanex.application.RequestHelper;

import lib.base.android.util.CacheStore;

class SelectListCallback implements RequestHelper.ResponseListener {
    final SelectActivity activity;

    SelectListCallback(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String result) {
        // Cleared first so parsed entries replace earlier results instead of adding to them. An
        // unknown selectType leaves both lists empty and caches nothing.
        activity.allNames.clear();
        activity.shownNames.clear();
        // select types: 1 driver, 2 licence, 3 truck no, 4 corp
        switch (activity.selectType) {
            case 4:
                // Parsing runs before caching, so if a parser throws, the reply is not stored.
                // Types 2 and 3 share parseTruckNos but keep separate cache keys.
                activity.parseCorps(result);
                CacheStore.putString("corpData", result);
                break;
            case 1:
                activity.parseDrivers(result);
                CacheStore.putString("driverData", result);
                break;
            case 2:
                activity.parseTruckNos(result);
                CacheStore.putString("licenceData", result);
                break;
            case 3:
                activity.parseTruckNos(result);
                CacheStore.putString("truckNoData", result);
                break;
        }

    }
}
