/*
 * Listener that ProtocolActivity registers on ProtocolDialog; its one method reports that the
 * dialog has closed.
 */
package com.belberex.hcqydzz.huawei.protocol;

public interface ICloseDlgListener
{

    /**
     * 协议弹框关闭事件
     */
    void onCloseDlg();
}
