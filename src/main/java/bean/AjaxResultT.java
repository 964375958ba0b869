/*
 * Wraps an AJAX reply as its data, message and error flag; toString returns this object as JSON
 * via GsonUtil.
 */
package bean;

/**
 * ajax返回对象
 */
public class AjaxResultT<T>
{
    public T      Data;        //数据
    public String Message;        //消息
    public Boolean        IsError;    //是否错误

    public String toString()
    {
        return GsonUtil.gson.toJson(this);
    }
}
