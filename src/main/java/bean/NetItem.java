/*
 * Holds a named path and a checked flag, and is Serializable so it can be passed between
 * components.
 */
package bean;

import java.io.Serializable;

public class NetItem implements Serializable {
    /**
     * Kept fixed so that serialized instances remain readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1485985961268515873L;
    private String pointName;
    private String pointPath;

    // checked
    private boolean check;

    public String getPointName() {
        return pointName;
    }

    public String getPointPath() {
        return pointPath;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }


    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointPath(String pointPath) {
        this.pointPath = pointPath;
    }
}
