package cylalix.lk;

import cylalix.api.GrabaApunte;
import cylalix.api.GrabaCuenta;

import java.io.IOException;
import java.util.GregorianCalendar;

/** Ayudas de las pruebas: dar de alta cuentas, grabar asientos y leer saldos como lo hace un llamador. */
final class Ayudas {

    private Ayudas() {
    }

    /** Da de alta cada cuenta {cuenta, subcuenta, descripcion, nif}. */
    static void altas(String empresa, String[]... cuentas) throws IOException {
        CuentasA3 cuentasA3 = new CuentasA3(empresa, 2026);
        cuentasA3.abreA3();
        for (String[] datos : cuentas) {
            GrabaCuenta cuenta = new GrabaCuenta();
            cuenta.setCuenta(datos[0]);
            cuenta.setSubcuenta(datos[1]);
            cuenta.setDescripcion(datos[2]);
            cuenta.setNif(datos[3]);
            cuentasA3.GrabaCuenta(cuenta);
        }
        cuentasA3.cierraA3();
    }

    /** Línea de alta (operación A) el día 15 del mes dado de 2026. */
    static GrabaApunte linea(String tipoIMU, String debeHaber, String cuenta, int mes, double importe) {
        GrabaApunte linea = new GrabaApunte();
        linea.setTipoIMU(tipoIMU);
        linea.setOperacion("A");
        linea.setFechaApunte(new GregorianCalendar(2026, mes - 1, 15).getTime());
        linea.setTipoImporte(debeHaber);
        linea.setCuenta(cuenta);
        linea.setImporte(importe);
        return linea;
    }

    /** Graba las líneas con ApuntesA3, de posicionaAA3 a cierraAA3. */
    static void graba(String empresa, GrabaApunte... lineas) throws IOException {
        ApuntesA3 apuntes = new ApuntesA3(empresa, 1, 2026);
        apuntes.posicionaAA3();
        apuntes.abrimosAA3();
        for (GrabaApunte linea : lineas) {
            apuntes.grabarAA3(linea);
        }
        apuntes.cierraAA3();
    }

    /** Lee la cuenta con posLeeA3 y desglosa sus saldos. */
    static CuentasA3 lee(String empresa, String codigo) throws IOException {
        CuentasA3 cuentas = new CuentasA3(empresa, 2026);
        cuentas.abreA3();
        cuentas.posLeeA3(codigo);
        cuentas.desglosaSaldos();
        cuentas.cierraA3();
        return cuentas;
    }
}
