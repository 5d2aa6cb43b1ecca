// Stand-in for RangersAppLog's Level type, which the project's tracker interfaces take as a parameter.
package com.bytedance.applog;

public class Level {
}
