/*
 * Holds an exposed list of YardChild entries that starts empty rather than null until a setter
 * replaces it.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class YardGroup {

    @Expose
    private List<YardChild> Terminal = new ArrayList<>();

    public List<YardChild> getTerminal() {
        return Terminal;
    }

    public void setTerminal(
            List<YardChild> Terminal) {
        // Keeps the caller's list itself, so later changes to that list show through getTerminal.
        this.Terminal = Terminal;
    }

}
