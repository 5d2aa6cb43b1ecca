// Stand-in for the Volcengine MetaSec base class that the project's metasec.do_.a_2 extends.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
    protected pgla() {
    }
}
