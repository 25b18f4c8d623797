/*
 * SUSTITUTO (stand-in) de los tres módulos nativos de A3 (A3GAPEXT, A3ECOVTO, A3ECOCTA), que son
 * DLL de Windows del programa anfitrión. Java simple: guarda en memoria, por empresa y mientras
 * dura la JVM, lo que recibe, para que lo que graba un trabajo lo lean los otros. Lo llama el
 * sustituto de NativeCall (VoidCall.executeCall).
 */
package a3;

import com.eaio.nativecall.Holder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class A3 {

    /** Datos de cada empresa, por su código de cinco caracteres. */
    private static final Map<String, Empresa> EMPRESAS = new HashMap<>();

    private A3() {
    }

    /** Reparte la llamada al módulo por su nombre de fichero en mayúsculas. */
    public static void llamar(String modulo, String funcion, Object[] argumentos) {
        switch (modulo) {
            case "A3GAPEXT": A3GAPEXT.llamar(funcion, argumentos); break;
            case "A3ECOVTO": A3ECOVTO.llamar(funcion, argumentos); break;
            case "A3ECOCTA": A3ECOCTA.llamar(funcion, argumentos); break;
            default: throw new UnsatisfiedLinkError(modulo);
        }
    }

    static Empresa empresa(String codigo) {
        return EMPRESAS.computeIfAbsent(codigo, c -> new Empresa());
    }

    /** Texto de un argumento: un String tal cual, o los bytes del Holder. */
    static String texto(Object argumento) {
        return argumento instanceof Holder ? new String(bytes(argumento)) : (String) argumento;
    }

    static byte[] bytes(Object argumento) {
        return (byte[]) ((Holder) argumento).get();
    }

    /** Textos de los argumentos desde..desde+cuantos-1. */
    static String[] lee(Object[] argumentos, int desde, int cuantos) {
        String[] valores = new String[cuantos];
        for (int j = 0; j < cuantos; j++) {
            valores[j] = texto(argumentos[desde + j]);
        }
        return valores;
    }

    /** ACTUALIZAR: los cuantos valores, desde el argumento 0, tras la clave del registro; 1 si no existe. */
    static String actualiza(Map<String, String[]> registros, String clave, Object[] argumentos, int cuantos) {
        String[] registro = registros.get(clave);
        if (registro == null) {
            return "1";
        }
        System.arraycopy(lee(argumentos, 0, cuantos), 0, registro, 2, cuantos);
        return "0";
    }

    /** cuantos textos vacíos, que escribe deja en blanco. */
    static String[] blancos(int cuantos) {
        String[] valores = new String[cuantos];
        Arrays.fill(valores, "");
        return valores;
    }

    /** Escribe cada valor en su buffer, desde el argumento desde, relleno de blancos a su ancho. */
    static void escribe(Object[] argumentos, int desde, String[] valores) {
        for (int j = 0; j < valores.length; j++) {
            byte[] buffer = bytes(argumentos[desde + j]);
            byte[] valor = valores[j].getBytes();
            Arrays.fill(buffer, (byte) ' ');
            System.arraycopy(valor, 0, buffer, 0, Math.min(valor.length, buffer.length));
        }
    }

    /** Deja el código de respuesta al principio del buffer de respuesta, el último argumento. */
    static void responde(Object[] argumentos, String codigo) {
        System.arraycopy(codigo.getBytes(), 0, bytes(argumentos[argumentos.length - 1]), 0, codigo.length());
    }

    /** Lo que A3 guarda de una empresa. */
    static final class Empresa {
        /** Líneas de apunte; asiento 0 mientras su asiento sigue abierto. */
        final List<Linea> lineas = new ArrayList<>();
        int ultimoAsiento;
        /** Vencimientos por clave tipo&numOrden: tipo, numOrden, los 23 valores y dos que guarda A3. */
        final Map<String, String[]> vencimientos = new HashMap<>();
        /** Último número de orden de vencimiento de cada tipo. */
        final Map<String, Integer> ordenes = new HashMap<>();
        /** Cuentas por su clave de 12: cuenta, subcuenta y los 35 datos. */
        final TreeMap<String, String[]> cuentas = new TreeMap<>();
    }

    /** Una línea de apunte: importe al debe o al haber de una cuenta en un mes. */
    static final class Linea {
        int asiento;
        final String cuenta;
        final boolean debe;
        final int mes;
        final BigDecimal importe;

        Linea(String cuenta, boolean debe, int mes, BigDecimal importe) {
            this.cuenta = cuenta;
            this.debe = debe;
            this.mes = mes;
            this.importe = importe;
        }
    }
}
