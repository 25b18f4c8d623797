/*
 * Drives the A3 accounting library through native calls on one company's account file for one
 * year: it opens the file, reads one account by its code, inserts or updates an account, splits
 * the balances of the account it read into two lists of 13 amounts, and closes the file. abreA3
 * must run first, because it calls NativeCall.init and creates the 3-byte Holder that posLeeA3,
 * GrabaCuenta and cierraA3 reuse as their result buffer. posLeeA3 and GrabaCuenta turn an account
 * code into the same 12-character zero-padded key and position the file on it with POSICIONAR
 * before they read or write. A read leaves its record in cuentaA3, which desglosaSaldos then
 * splits into dd and hh.
 */
package cylalix.lk;

import cylalix.api.A3Gestion;
import cylalix.api.GrabaCuenta;
import cylalix.dat.A3Datos;
import cylalix.dat.LeerCuenta;

import com.eaio.nativecall.Holder;
import com.eaio.nativecall.NativeCall;
import com.eaio.nativecall.VoidCall;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CuentasA3 {

    /**
     * Sent as the second argument to ABRIRFICHERO and appended after "\E" to build the company's
     * data folder.
     */
    private String codigo = "";
    A3Gestion a3gestion = new A3Gestion();
    A3Datos a3datos = new A3Datos();
    // atributos
    private String cuentaLK;
    /**
     * Only the characters after the third are sent to ABRIRFICHERO, so 2019 becomes "9"; a value
     * shorter than four characters makes substring throw.
     */
    private int ejer;
    /**
     * Filled by posLeeA3 and read by desglosaSaldos; GrabaCuenta replaces it with a new empty
     * LeerCuenta.
     */
    private LeerCuenta cuentaA3 = new LeerCuenta();
    /**
     * dd and hh each hold 13 BigDecimal amounts after desglosaSaldos runs; before that they are
     * empty.
     */
    private ArrayList dd = new ArrayList();
    private ArrayList hh = new ArrayList();
    String erDebe;
    String erHaber;
    /**
     * in holds the VoidCall of the latest library function, and output is the result Holder
     * created by abreA3.
     */
    VoidCall in;
    Holder output;
    byte[] bits;
    byte[] ob;
    String retorno;
    /**
     * Argument count of the last GrabaCuenta call; the final slot always holds the result Holder.
     */
    private int longi = 0;
    GrabaCuenta cuenta = new GrabaCuenta();

    //constructor
    public CuentasA3(String codigo, int ejer) {
        this.codigo = codigo;
        this.ejer = ejer;
        a3gestion.hayFichero();
        // a3datos is passed to Carga here, before any method builds a library or folder path from
        // its unit and branch.
        a3gestion.Carga(a3datos);
    }

    public void abreA3() throws IOException {
        NativeCall.init();
        in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "ABRIRFICHERO") {
        };
        bits = new byte[3];
        output = new Holder(bits);
        // Arguments are the year digit, the company code, the data folder (unit + branch + "\E" +
        // code), the base folder (unit + branch) and the Holder that receives the 3-byte reply.
        in.executeCall(new Object[]{String.valueOf(ejer).substring(3), getCodigo(), a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\E" + getCodigo(), a3datos.getUnidadA3() + a3datos.getRamaA3().trim(), output});
        ob = (byte[]) output.get();
        retorno = new String(ob);
        // The open reply is only printed; nothing here stops later calls if it reports a failure.
        System.out.println("abiertoA3 " + retorno);
    }

    public void cierraA3() throws IOException {
        in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "CERRARFICHERO");
        // Only this CERRARFICHERO VoidCall is destroyed; the VoidCalls created by earlier calls
        // are not.
        in.executeCall(new Object[]{output});
        in.destroy();
        System.out.println("cerradoA3 ");
    }

    public void posLeeA3(String cuentaLK) {
        // paso parametros
        this.cuentaLK = cuentaLK;
        String cuentaS = "";
        if (cuentaLK.trim().length() < 5) {
            // Codes shorter than five characters are right-aligned in 12 positions, so "43"
            // becomes "000000000043". Longer codes are left-aligned and filled on the right, so
            // "43000001" becomes "430000010000".
            cuentaS = String.format("%1$12s", cuentaLK.trim());
        } else {
            cuentaS = String.format("%1$-12s", cuentaLK.trim());
        }
        in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "POSICIONAR");
        // A space inside the trimmed code also turns into 0.
        String cadena = cuentaS.replace(" ", "0");
        in.executeCall(new Object[]{"0", cadena, output});
        ob = (byte[]) output.get();
        retorno = new String(ob);
        in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "LEER");
        // Slot 0 carries the option "1", slots 1 to 42 are filled by poneArgumentos3 and read back
        // by leeArgumentos1, and slot 43 is the result Holder.
        Object[] parametros = new Object[44];
        int va = 0;
        parametros[va++] = "1";
        getCuentaA3().poneArgumentos3(parametros, va);
        parametros[43] = new Holder(new byte[3]);
        // LEER runs whatever POSICIONAR returned, so a missing key still yields whatever record
        // the library returns.
        in.executeCall(parametros);
        String resul = new String((byte[]) ((Holder) parametros[43]).get());
        getCuentaA3().leeArgumentos1(parametros, 1);
        System.out.println(cuentaLK + " " + resul + getCuentaA3().getCuenta().trim() + getCuentaA3().getSubcuenta().trim() + " " + getCuentaA3().getDescripcion().trim());
    }

    public void GrabaCuenta(GrabaCuenta cuenta) {

        cuentaLK = cuenta.getCuenta() + cuenta.getSubcuenta();
        String cuentaS = "";
        // This is the same key as posLeeA3: "4300" is sent as "000000004300".
        if (cuentaLK.trim().length() < 5) {
            cuentaS = String.format("%1$12s", cuentaLK.trim());
        } else {
            cuentaS = String.format("%1$-12s", cuentaLK.trim());
        }
        // This drops the record that posLeeA3 read, so a later desglosaSaldos works on an empty
        // LeerCuenta.
        cuentaA3 = new LeerCuenta();
        in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", "POSICIONAR");
        String cadena = cuentaS.replace(" ", "0");
        in.executeCall(new Object[]{"0", cadena, output});
        ob = (byte[]) output.get();
        retorno = new String(ob);
        System.out.println("RET: " + retorno);
        // The first character of the POSICIONAR reply picks the operation: 1 means insert with 38
        // arguments, and any other digit means update with 36. A non-digit throws
        // NumberFormatException here, outside the try, so it is not logged.
        int existe = Integer.parseInt(retorno.substring(0, 1));
        String accion = "";
        if (existe == 1) {
            accion = "INSERTAR";
            longi = 38;
        } else {
            accion = "ACTUALIZAR";
            longi = 36;
        }
        in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ecocta", accion);
        try {
            Object[] parametros = new Object[longi];
            // opcion valido para nuevo/existen() o editar 1/2 
            cuenta.montaArgumentos(parametros, existe);
            // The library writes its 3-byte reply into the last slot, after the account fields
            // that montaArgumentos filled.
            parametros[longi - 1] = new Holder(new byte[3]);
            in.executeCall(parametros);
            String resul = new String((byte[]) ((Holder) parametros[longi - 1]).get());
            // A3 answers 0 when the account is saved; any other reply is a failure.
            if (!resul.startsWith("0")) {
                throw new IllegalStateException(accion + " " + cadena + ": " + resul.trim());
            }
        } catch (Exception ex) {
            // Logged and passed on, so the caller does not take the account as saved.
            Logger.getLogger(CuentasA3.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        }
    }

    public void desglosaSaldos() {
        setDd(new ArrayList());
        setHh(new ArrayList());
        for (int x = 0; x < 13; x++) {
            // Each string is cut into 13 fields of 15 characters: x = 0 takes characters 0 to 14
            // and x = 12 takes 180 to 194. Each string therefore needs at least 195 characters,
            // and blank fields become zero.
            getDd().add(x, convertBD(cuentaA3.getAcumuladosDebe().substring((15 * x), ((x + 1) * 15)), BigDecimal.ZERO));
            getHh().add(x, convertBD(cuentaA3.getAcumuladosHaber().substring(15 * x, ((x + 1) * 15)), BigDecimal.ZERO));
        }

    }

    private BigDecimal convertBD(String s, BigDecimal defaultValue) {
        // A null or blank string gives defaultValue, which may itself be null.
        if (s == null || s.trim().length() == 0) {
            if (defaultValue != null) {
                return defaultValue;
            } else {
                return null;
            }
        } else {
            // A decimal comma becomes a point, so " 1234,56" parses to 1234.56. Double.parseDouble
            // ignores the surrounding spaces, and a field with more than one separator throws
            // NumberFormatException.
            s = s.replace(',', '.');

            return BigDecimal.valueOf(Double.parseDouble(s));
        }
    }

    /**
     * @return the codigo
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * @param codigo the codigo to set
     */
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    /**
     * @return the cuentaLK
     */
    public String getCuentaLK() {
        return cuentaLK;
    }

    /**
     * @param cuentaLK the cuentaLK to set
     */
    public void setCuentaLK(String cuentaLK) {
        this.cuentaLK = cuentaLK;
    }

    /**
     * @return the cuentaA3
     */
    public LeerCuenta getCuentaA3() {
        return cuentaA3;
    }

    /**
     * @param cuentaA3 the cuentaA3 to set
     */
    public void setCuentaA3(LeerCuenta cuentaA3) {
        this.cuentaA3 = cuentaA3;
    }

    /**
     * @return the ejer
     */
    public int getEjer() {
        return ejer;
    }

    /**
     * @param ejer the ejer to set
     */
    public void setEjer(int ejer) {
        this.ejer = ejer;
    }

    /**
     * @return the dd
     */
    public ArrayList getDd() {
        return dd;
    }

    /**
     * @param dd the dd to set
     */
    public void setDd(ArrayList dd) {
        this.dd = dd;
    }

    /**
     * @return the hh
     */
    public ArrayList getHh() {
        return hh;
    }

    /**
     * @param hh the hh to set
     */
    public void setHh(ArrayList hh) {
        this.hh = hh;
    }
}
