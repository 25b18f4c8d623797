/*
 * Runs the library end to end: writes the parameter file, creates two accounts in one CuentasA3
 * session, and posts a two-line asiento with ApuntesA3. It then prints each account's debe and
 * haber by month, lists an account range, and records a cobro pendiente tied to the asiento. Each
 * step opens and closes its own session, so the same CuentasA3 is opened again with abreA3 before
 * its saldos are read.
 */
package ejemplo;

import cylalix.api.A3Gestion;
import cylalix.api.GrabaApunte;
import cylalix.api.GrabaCuenta;
import cylalix.api.GrabarCobPagos;
import cylalix.lk.ApuntesA3;
import cylalix.lk.CobrosPagosA3;
import cylalix.lk.CuentasA3;
import cylalix.lk.LeerVCuentasA3;

import java.io.IOException;
import java.util.GregorianCalendar;

/**
 * Ejemplo de uso de la librería: sobre el sustituto de A3 de stubs/, escribe el fichero de
 * parámetros, da de alta dos cuentas, graba un asiento de dos líneas en marzo, lee los saldos de
 * una cuenta, lista las cuentas de un rango y graba un cobro pendiente.
 */
public class Ejemplo {

    public static void main(String[] args) throws IOException {
        String empresa = "00001";
        // Writes the parameter file with default values only when it is not already present.
        new A3Gestion().hayFichero();

        CuentasA3 cuentas = new CuentasA3(empresa, 2026);
        cuentas.abreA3();
        // Both altas share one open session, which is closed before the asiento is posted.
        cuentas.GrabaCuenta(cuenta("430", "00001", "Cliente Uno", "12345678Z"));
        cuentas.GrabaCuenta(cuenta("700", "00001", "Ventas de mercaderias", ""));
        cuentas.cierraA3();

        ApuntesA3 apuntes = new ApuntesA3(empresa, 1, 2026);
        // posicionaAA3 comes before abrimosAA3, the same order Ayudas.graba uses.
        apuntes.posicionaAA3();
        apuntes.abrimosAA3();
        GrabaApunte debe = apunte("I", "S", "43000001");
        GrabaApunte haber = apunte("U", "N", "70000001");
        apuntes.grabarAA3(debe);
        apuntes.grabarAA3(haber);
        apuntes.cierraAA3();

        // haber is the closing line, which is the one that receives the asiento number.
        System.out.println("==> Asiento grabado: " + haber.getNumOrden());

        cuentas.abreA3();
        for (String codigo : new String[]{"43000001", "70000001"}) {
            // posLeeA3 positions on the account and desglosaSaldos splits its totals into getDd
            // and getHh, which are printed before moving to the next code.
            cuentas.posLeeA3(codigo);
            cuentas.desglosaSaldos();
            System.out.println("==> " + codigo + " debe por mes (0 = apertura):  " + cuentas.getDd());
            System.out.println("==> " + codigo + " haber por mes (0 = apertura): " + cuentas.getHh());
        }
        cuentas.cierraA3();

        System.out.println("==> Cuentas de 43000000 a 79999999:");
        // Prints the accounts from the first code to the second, both included.
        new LeerVCuentasA3(empresa, "43000000", "79999999", "2026", "").TraeCuentas();

        GrabarCobPagos cobro = new GrabarCobPagos();
        cobro.setTipoVencimiento("C");
        // An empty numOrden makes GrabaCobPag insert a new vencimiento and number it, as
        // CobrosPagosA3Test shows.
        cobro.setNumOrden("");
        cobro.setCuenta("43000001");
        cobro.setDescripcion("Cliente Uno");
        cobro.setNumFra("F-1");
        cobro.setNumVencimiento("1");
        cobro.setConcepto("Factura F-1");
        cobro.setImporte(1210.0);
        cobro.setCtaTesoreria("57200001");
        cobro.setOrigen("C");
        // Ties the cobro to the asiento just posted through that asiento's number.
        cobro.setNumOrdenApunte(String.valueOf(haber.getNumOrden()));
        cobro.setFormaPago("1");
        cobro.setCodActividad("1");
        cobro.setTipoPago("1");
        cobro.setEstado("P");
        cobro.setNombre("Cliente Uno");
        cobro.setNumeroEfecto("1");
        CobrosPagosA3 cobrosPagos = new CobrosPagosA3(cobro, empresa, "2026");
        cobrosPagos.GrabaCobPag();

        // getNuevoNorden gives the nine-digit number assigned to the new vencimiento.
        System.out.println("==> Vencimiento grabado con numero de orden: " + cobrosPagos.getNuevoNorden());
    }

    private static GrabaCuenta cuenta(String cuenta, String subcuenta, String descripcion, String nif) {
        // The descripcion also serves as nombre; the GrabaCuenta fields not set here stay blank.
        GrabaCuenta alta = new GrabaCuenta();
        alta.setCuenta(cuenta);
        alta.setSubcuenta(subcuenta);
        alta.setDescripcion(descripcion);
        alta.setNombre(descripcion);
        alta.setNif(nif);
        return alta;
    }

    /** Línea de 1210,00 el 15 de marzo de 2026: tipoIMU I abre el asiento y U lo cierra. */
    private static GrabaApunte apunte(String tipoIMU, String debeHaber, String cuenta) {
        // Both lines share the date, amount and descripcion, so only tipoIMU, debe or haber, and
        // cuenta differ.
        GrabaApunte linea = new GrabaApunte();
        linea.setTipoIMU(tipoIMU);
        linea.setOperacion("A");
        // GregorianCalendar months count from 0, so 2 is the third month.
        linea.setFechaApunte(new GregorianCalendar(2026, 2, 15).getTime());
        linea.setTipoImporte(debeHaber);
        linea.setCuenta(cuenta);
        linea.setImporte(1210.0);
        linea.setDescripcion("Factura F-1");
        return linea;
    }
}
