/*
 * SUSTITUTO (stand-in) del módulo A3GAPEXT de A3 (apuntes contables, agrupados en asientos).
 * Responde 00 cuando hace la operación y otro código de dos cifras cuando no.
 */
package a3;

import java.math.BigDecimal;

final class A3GAPEXT {

    private static A3.Empresa abierta;

    private A3GAPEXT() {
    }

    static void llamar(String funcion, Object[] argumentos) {
        String respuesta = "00";
        switch (funcion) {
            case "A3GAPPosicionar":
            case "A3GAPCerrar":
                break;
            case "A3GAPAbrir":
                // empresa + actividad + ejercicio: la empresa son los cinco primeros caracteres
                abierta = A3.empresa(A3.texto(argumentos[0]).substring(0, 5));
                break;
            case "A3GAPApunte":
                respuesta = apunte(A3.bytes(argumentos[0]));
                break;
            default:
                throw new UnsupportedOperationException(funcion);
        }
        A3.responde(argumentos, respuesta);
    }

    /**
     * Registro de GrabaApunte.pasaApunte: tipoIMU 0, operacion 1, fechaApunte 2-9, numOrden 20-23,
     * tipoImporte 24, cuenta 25-36, importe 37-51. La línea que cierra el asiento (U) recibe su
     * número en los bytes 20-23 del registro.
     */
    private static String apunte(byte[] registro) {
        String texto = new String(registro);
        if (texto.charAt(1) == 'B') {
            int asiento = Integer.parseInt(texto.substring(20, 24));
            return abierta.lineas.removeIf(l -> l.asiento == asiento) ? "00" : "01";
        }
        String cuenta = texto.substring(25, 37);
        BigDecimal importe;
        try {
            importe = new BigDecimal(texto.substring(37, 52).trim().replace(',', '.'));
        } catch (NumberFormatException ex) {
            return "02";
        }
        if (texto.charAt(1) != 'A' || cuenta.replace('0', ' ').isBlank()) {
            return "01";
        }
        abierta.lineas.add(new A3.Linea(cuenta, texto.charAt(24) == 'S', Integer.parseInt(texto.substring(6, 8)), importe));
        if (texto.charAt(0) == 'U') {
            abierta.ultimoAsiento++;
            for (A3.Linea linea : abierta.lineas) {
                if (linea.asiento == 0) {
                    linea.asiento = abierta.ultimoAsiento;
                }
            }
            System.arraycopy(String.format("%04d", abierta.ultimoAsiento).getBytes(), 0, registro, 20, 4);
        }
        return "00";
    }
}
