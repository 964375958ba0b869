/*
 * Response listener that forwards the raw reply string to the query fragment's showResult, where
 * parsing and display happen.
 */
package com.obsanex.fragment;

import com.obsanex.application.RequestHelper;

class MtktxQueryCallback implements RequestHelper.ResponseListener {

    final MtktxFragment fragment;

    MtktxQueryCallback(MtktxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        fragment.showResult(result);
    }

}
