/*
 * SUSTITUTO (stand-in) del módulo A3ECOCTA de A3 (cuentas y sus saldos), por la clave de 12 que
 * construye CuentasA3. Responde 0 cuando hace la operación o encuentra, 1 cuando no. Los
 * acumulados al debe y al haber se suman de los apuntes grabados con esa clave de cuenta.
 */
package a3;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Locale;

final class A3ECOCTA {

    private static A3.Empresa abierta;
    /** Clave de la cuenta en curso. */
    private static String clave = "";
    /** Tras POSICIONAR, la lectura siguiente da la cuenta en la clave o la primera tras ella. */
    private static boolean posicionado;

    private A3ECOCTA() {
    }

    static void llamar(String funcion, Object[] argumentos) {
        String respuesta = "0";
        switch (funcion) {
            case "ABRIRFICHERO": // ejercicio, codigo, caminoEmp, caminoApli, salida
                abierta = A3.empresa(A3.texto(argumentos[1]));
                break;
            case "CERRARFICHERO":
                break;
            case "POSICIONAR":
                clave = A3.texto(argumentos[1]);
                posicionado = true;
                respuesta = abierta.cuentas.containsKey(clave) ? "0" : "1";
                break;
            case "INSERTAR": // cuenta, subcuenta y los 35 datos
                abierta.cuentas.put(clave, A3.lee(argumentos, 0, 37));
                break;
            case "ACTUALIZAR": // los 35 datos
                respuesta = A3.actualiza(abierta.cuentas, clave, argumentos, 35);
                break;
            case "LEER": // modo, los 42 buffers de LeerCuenta
                respuesta = leer(argumentos, A3.texto(argumentos[0]).equals("1"));
                break;
            default:
                throw new UnsupportedOperationException(funcion);
        }
        A3.responde(argumentos, respuesta);
    }

    /** Modo 1 lee la cuenta en curso; modo 2 la siguiente en orden de clave. */
    private static String leer(Object[] argumentos, boolean enCurso) {
        String leida = clave;
        if (!enCurso) {
            leida = posicionado ? abierta.cuentas.ceilingKey(clave) : abierta.cuentas.higherKey(clave);
            posicionado = false;
            clave = leida == null ? clave : leida;
        }
        String[] cuenta = leida == null ? null : abierta.cuentas.get(leida);
        String[] registro = A3.blancos(42);
        if (cuenta != null) {
            System.arraycopy(cuenta, 0, registro, 0, 37);
            registro[37] = acumulados(true);
            registro[38] = acumulados(false);
        }
        A3.escribe(argumentos, 1, registro);
        return cuenta == null ? "1" : "0";
    }

    /** 13 importes de 15: el 0 (apertura) a cero y el m, la suma de los apuntes del mes m. */
    private static String acumulados(boolean debe) {
        BigDecimal[] meses = new BigDecimal[13];
        Arrays.fill(meses, BigDecimal.ZERO);
        for (A3.Linea linea : abierta.lineas) {
            if (linea.cuenta.equals(clave) && linea.debe == debe) {
                meses[linea.mes] = meses[linea.mes].add(linea.importe);
            }
        }
        StringBuilder texto = new StringBuilder();
        for (BigDecimal importe : meses) {
            texto.append(String.format(Locale.ROOT, "%15.2f", importe));
        }
        return texto.toString();
    }
}
