/*
 * SUSTITUTO (stand-in) del puente NativeCall, para máquinas sin Windows ni A3. Solo los miembros
 * que llama la librería. En Windows con A3, el jar y las DLL propios de NativeCall ocupan su lugar.
 */
package com.eaio.nativecall;

import java.io.IOException;

public abstract class NativeCall {

    /** Inicializa el puente; el sustituto no tiene nada que cargar. */
    public static void init() throws IOException {
    }

    /** Libera la llamada; el sustituto no retiene nada. */
    public void destroy() {
    }
}
