// Stand-in for the app market's description of a newer version (Huawei's update service is not served here).
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable
{
}
