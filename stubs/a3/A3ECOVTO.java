/*
 * SUSTITUTO (stand-in) del módulo A3ECOVTO de A3 (vencimientos: cobros y pagos pendientes), por
 * clave tipo&numOrden (C&000000123). Responde 0 cuando hace la operación o encuentra, 1 cuando no.
 */
package a3;

final class A3ECOVTO {

    private static A3.Empresa abierta;
    /** Clave del vencimiento en curso. */
    private static String actual = "";

    private A3ECOVTO() {
    }

    static void llamar(String funcion, Object[] argumentos) {
        String respuesta = "0";
        switch (funcion) {
            case "ABRIRFICHERO": // caminoApli, codEmpresa, caminoEmp, salida
                abierta = A3.empresa(A3.texto(argumentos[1]));
                break;
            case "CERRARFICHERO":
                break;
            case "POSICIONAR":
                actual = A3.texto(argumentos[1]);
                respuesta = abierta.vencimientos.containsKey(actual) ? "0" : "1";
                break;
            case "INSERTAR": // tipo y los 23 valores
                String tipo = A3.texto(argumentos[0]);
                actual = tipo + "&" + String.format("%09d", abierta.ordenes.merge(tipo, 1, Integer::sum));
                String[] vencimiento = A3.blancos(27);
                vencimiento[0] = tipo;
                vencimiento[1] = actual.substring(2);
                System.arraycopy(A3.lee(argumentos, 1, 23), 0, vencimiento, 2, 23);
                abierta.vencimientos.put(actual, vencimiento);
                break;
            case "ACTUALIZAR": // los 23 valores
                respuesta = A3.actualiza(abierta.vencimientos, actual, argumentos, 23);
                break;
            case "LEER": // "1", los 27 buffers de LeeCobPag
                String[] leido = abierta.vencimientos.get(actual);
                respuesta = leido == null ? "1" : "0";
                A3.escribe(argumentos, 1, leido == null ? A3.blancos(27) : leido);
                break;
            default:
                throw new UnsupportedOperationException(funcion);
        }
        A3.responde(argumentos, respuesta);
    }
}
