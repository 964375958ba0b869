/*
 * Click listener that opens the about-us dialog by calling showAboutUsDialog on the fragment it
 * was built with.
 */
package com.obsanex.about;

import android.view.View;

class AboutUsClickListener implements View.OnClickListener {

    final AboutFragment fragment;

    AboutUsClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showAboutUsDialog();
    }

}
