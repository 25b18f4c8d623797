/*
 * SUSTITUTO (stand-in) de la llamada sin retorno de NativeCall: pasa el nombre de fichero del
 * módulo, la función y los argumentos al sustituto de los módulos de A3 (paquete a3 de stubs/).
 */
package com.eaio.nativecall;

import a3.A3;

public class VoidCall extends NativeCall {

    private final String modulo;
    private final String funcion;

    public VoidCall(String modulo, String funcion) {
        this.modulo = modulo;
        this.funcion = funcion;
    }

    /** Los String son entradas; cada Holder envuelve un byte[] que la llamada lee y escribe en su sitio. */
    public void executeCall(Object[] argumentos) {
        A3.llamar(modulo.substring(modulo.lastIndexOf('\\') + 1).toUpperCase(), funcion, argumentos);
    }
}
