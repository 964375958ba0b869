// Stands in for the TakePhoto library's InvokeListener.
package photo.permission;

import photo.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.PermissionState invoke(InvokeParam invokeParam);
}
