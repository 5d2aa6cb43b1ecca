/*
 * Subclass of pgla whose protected constructor and every method, static or instance, have empty
 * bodies, so calling any of them has no effect.
 */
package com.volcengine.mobsecBiz.metasec.do_;

import com.volcengine.mobsecBiz.matrix.pgla;

public class a_2 extends pgla {

    protected a_2() {

    }

    public static final void Louis() {

    }

    public static final void Zeoy() {

    }

    private static final void c() {

    }

    public strictfp void Francies() {

    }
}
