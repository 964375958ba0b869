/*
 * Connects a dialog fragment to photo picking and the runtime permission flow. getTakePhoto lazily
 * creates the picker: a PickResultListenerImpl bound through PhotoInvocationHandler.of(this), with
 * this fragment as both the result listener and the invoke listener. Activity results, creation
 * and state saving go to the picker before the base class handles them. When a permission check
 * returns WAIT, invoke keeps the request so onRequestPermissionsResult can pass it on after the
 * user answers. The pick results themselves are only logged.
 */
package app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.xutils.common.util.LogUtil;

import photo.R;
import photo.core.PickResultListener;
import photo.core.PickResultListenerImpl;
import photo.model.ContextWrap;
import photo.model.InvokeParam;
import photo.model.TakeResult;
import photo.permission.InvokeListener;
import photo.permission.PermissionManager;
import photo.permission.PhotoInvocationHandler;

public class TakePhotoFragment extends BaseDialogFragment implements PickResultListener.TakeResultListener, InvokeListener {
    private PickResultListener takePhoto;
    private InvokeParam pendingInvokeParam;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Goes through getTakePhoto, so the picker exists and gets the bundle before
        // BaseDialogFragment.onCreate runs.
        getTakePhoto().onCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        getTakePhoto().onSaveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }

    protected View onCreateView() {
        throw new AbstractMethodError();
    }

    public PickResultListener getTakePhoto() {
        if (takePhoto == null) {
            // Created once and then reused; the result of bind is cast to the listener interface.
            takePhoto = (PickResultListener) PhotoInvocationHandler.of(this).bind(new PickResultListenerImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.PermissionState result = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // pendingInvokeParam is still null here if no earlier check returned WAIT.
        PermissionManager.handlePermissionsResult(getActivity(), result, pendingInvokeParam, this);
    }

    //取消拍照
    @Override
    public void onCancel() {
        LogUtil.d(getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public void takeSuccess(TakeResult result) {
        LogUtil.d("takeSuccess：" + result.getImage().getPath());
    }

    @Override
    public void takeFail(TakeResult result, String msg) {
        LogUtil.d("takeFail:" + msg);
    }

    @Override
    public PermissionManager.PermissionState invoke(InvokeParam invokeParam) {
        PermissionManager.PermissionState result = PermissionManager.checkPermission(ContextWrap.of(this), invokeParam.getMethod());
        // Only the WAIT result stores the request; any other result is returned as-is without
        // saving anything.
        if (PermissionManager.PermissionState.WAIT.equals(result)) {
            this.pendingInvokeParam = invokeParam;
        }
        return result;
    }
}
