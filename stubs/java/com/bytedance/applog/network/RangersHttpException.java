// Stand-in for RangersAppLog's RangersHttpException, thrown by the project's NetworkClient.request.
package com.bytedance.applog.network;

public class RangersHttpException extends Exception {
}
