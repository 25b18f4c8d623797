/*
 * SUSTITUTO (stand-in) del Holder de NativeCall: guarda el valor que la llamada lee y escribe.
 */
package com.eaio.nativecall;

public class Holder {

    private final Object valor;

    public Holder(Object valor) {
        this.valor = valor;
    }

    public Object get() {
        return valor;
    }
}
