package org.pelrotor.learning.data.bussnis;

/**
 * 请求失败信息<br/>
 * 暂时预留<br/>
 */

public class ResponseFailure {
}
