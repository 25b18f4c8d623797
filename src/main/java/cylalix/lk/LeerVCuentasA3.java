/*
 * Scans one company's A3 account file for one year from a fixed starting key and prints each
 * account whose first eight code digits fall between two bounds. TraeCuentas does the whole
 * sequence itself: ABRIRFICHERO, then POSICIONAR, then LEER with option "2" repeated until a
 * record with an empty account code comes back, then CERRARFICHERO. A single 3-byte Holder carries
 * the replies throughout. Every record is read into the cuenta field, and the code, subaccount and
 * NIF of the last record in range are copied into ultimaCta for the caller. A non-blank buscaNif
 * ends the scan at the first record carrying that NIF.
 */
package cylalix.lk;

import cylalix.api.A3Gestion;
import cylalix.dat.A3Datos;
import cylalix.dat.LeerCuenta;

import com.eaio.nativecall.Holder;
import com.eaio.nativecall.NativeCall;
import com.eaio.nativecall.VoidCall;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LeerVCuentasA3 {

    /**
     * Padding added before cutting fixed widths, so substring(0, 8) and substring(0, 30) stay in
     * range even when a field is short or empty.
     */
    private String mas10 = "-------------------------------------------------------------------------------------------";
    private String codigo = "";
    private A3Gestion a3gestion = new A3Gestion();
    private A3Datos a3datos = new A3Datos();
    private String cuentaI;
    private String cuentaF;
    /**
     * Kept as text; only its characters after the third reach ABRIRFICHERO, so "2019" sends "9".
     */
    private String ejer;
    /**
     * Receives only the code, subaccount and trimmed NIF of the most recent in-range record; its
     * other fields are left as they were.
     */
    private LeerCuenta ultimaCta  = new LeerCuenta();
    /**
     * Must not be null, because it is trimmed on every pass; an empty string lets the scan run to
     * the end.
     */
    private String buscaNif;
    /**
     * One buffer reused by every LEER, so after the scan it holds the last record read, which may
     * be the empty closing record.
     */
    private LeerCuenta cuenta = new LeerCuenta();

    //constructor
    public LeerVCuentasA3(String codigo, String cuentaI, String cuentaF, String ejer, String buscaNif) {
        this.codigo = codigo;
        this.cuentaI = cuentaI;
        this.cuentaF = cuentaF;
        this.ejer = ejer;
        this.buscaNif = buscaNif;
        a3gestion.hayFichero();
        a3gestion.Carga(a3datos);

    }
    public void TraeCuentas (){
        // Starts non-empty so the loop body runs at least once.
        String lacuenta = "otra";
         try {
        // Both bounds must parse as integers, and NumberFormatException is not among the caught
        // exceptions. Codes are compared as eight digits, so eight-digit bounds give the expected
        // range. They are parsed before the file is opened, so a bad bound leaves it closed.
        Integer npri = Integer.parseInt(getCuentaI().trim());
        Integer nult = Integer.parseInt(getCuentaF().trim());
             NativeCall.init();
                       VoidCall in = new VoidCall(getA3datos().getUnidadA3() + getA3datos().getRamaA3().trim() + "\\A3ecocta", "ABRIRFICHERO") {
                };
        byte[] bits = new byte[3];
        Holder output = new Holder(bits);
        in.executeCall(new Object[]{String.valueOf(ejer).substring(3), getCodigo(), getA3datos().getUnidadA3() + getA3datos().getRamaA3().trim() + "\\E" + getCodigo(), getA3datos().getUnidadA3() + getA3datos().getRamaA3().trim(), output});
        byte[] ob = (byte[]) output.get();
        String retorno = new String(ob);
        in = new VoidCall(getA3datos().getUnidadA3() + getA3datos().getRamaA3().trim() + "\\A3ecocta", "POSICIONAR");
        // The scan starts at the fixed key "100000000000"; the positioning reply goes into retorno
        // and is not examined.
        in.executeCall(new Object[]{"0", "100000000000", output});
        ob = (byte[]) output.get();
        retorno = new String(ob);
        in = new VoidCall(getA3datos().getUnidadA3() + getA3datos().getRamaA3().trim() + "\\A3ecocta", "LEER");
        while (!lacuenta.equals("")) {
        // A new 44-slot array is built on each pass: option "2" in slot 0, fields from
        // poneArgumentos3 in slots 1 to 42, and the result Holder in slot 43.
        Object[] parametros = new Object[44];
        int va = 0;
        parametros[va++] = "2";
        getCuenta().poneArgumentos3(parametros, va);
        parametros[43] = new Holder(new byte[3]);
            in.executeCall(parametros);
            String resul = new String((byte[]) ((Holder) parametros[43]).get());
            getCuenta().leeArgumentos1(parametros, 1);
            // An empty code here ends the loop after this pass; the empty record still goes
            // through the range and NIF checks below.
            lacuenta = getCuenta().getCuenta().trim();
            try {
                if (getCuenta().getCuenta().trim().length() > 0) {
                    // Code and subaccount are joined and cut to eight characters: "430" + "00001"
                    // gives 43000001, but "43" with an empty subaccount gives "43------", which
                    // fails to parse and is logged by the inner catch, so that record is skipped.
                    Integer nest = Integer.parseInt((getCuenta().getCuenta().trim() + getCuenta().getSubcuenta().trim() + getMas10()).substring(0, 8));
                    // Both bounds are inclusive.
                    if (nest.intValue() >= npri.intValue() && nest.intValue() <= nult.intValue()) {
                        getUltimaCta().setCuenta(cuenta.getCuenta());
                        getUltimaCta().setSubcuenta(cuenta.getSubcuenta());
                        getUltimaCta().setNif(cuenta.getNif().trim());
                        // Description and name are padded with dashes and cut to 30 characters, so
                        // these columns line up.
                        System.out.println(resul+" "+getCuenta().getCuenta().trim() + getCuenta().getSubcuenta().trim()+"___"+(getCuenta().getDescripcion().trim() + getMas10()).substring(0, 30)+ "___" + getCuenta().getNif()+ "___" + (getCuenta().getNombre() +getMas10()).substring(0, 30)+ "___" + getCuenta().getNivel()+ "___" + getCuenta().getCuentaCliente());
                    }
               }
            } catch (Exception ex) {
                // A record that fails here is only logged, and the scan goes on to the next
                // record.
                Logger.getLogger(LeerVCuentasA3.class.getName()).log(Level.SEVERE, null, ex);
            }
        
            if(buscaNif.trim().length()>0){
            // This check applies to every record, in range or not, and runs after any printing. A
            // matching record that is in range is therefore printed and copied before the loop
            // stops.
            if (getCuenta().getNif().trim().equals(buscaNif.trim())) {
                break;
            }}
        }
        in = new VoidCall(getA3datos().getUnidadA3() + getA3datos().getRamaA3().trim() + "\\A3ecocta", "CERRARFICHERO");
        in.executeCall(new Object[]{output});
        in.destroy();
   } catch (IOException ex) {
            // Each of these four catches only logs, and TraeCuentas then returns normally, leaving
            // ultimaCta as it stood.
            Logger.getLogger(LeerVCuentasA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SecurityException ex) {
            Logger.getLogger(LeerVCuentasA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsatisfiedLinkError ex) {
            Logger.getLogger(LeerVCuentasA3.class.getName()).log(Level.SEVERE, null, ex);
        }catch (UnsupportedOperationException ex) {
            Logger.getLogger(LeerVCuentasA3.class.getName()).log(Level.SEVERE, null, ex);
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

    private BigDecimal convertBD(String s, BigDecimal defaultValue) {
        if (s == null || s.trim().length() == 0) {
            if (defaultValue != null) {
                return defaultValue;
            } else {
                return null;
            }
        } else {
            s = s.replace(',', '.');

            return BigDecimal.valueOf(Double.parseDouble(s));
        }
    }

    /**
     * @return the mas10
     */
    public String getMas10() {
        return mas10;
    }

    /**
     * @param mas10 the mas10 to set
     */
    public void setMas10(String mas10) {
        // Any new value must be at least 30 characters long, because it pads the eight-character
        // key and the 30-character columns in TraeCuentas.
        this.mas10 = mas10;
    }

    /**
     * @return the a3gestion
     */
    public A3Gestion getA3gestion() {
        return a3gestion;
    }

    /**
     * @param a3gestion the a3gestion to set
     */
    public void setA3gestion(A3Gestion a3gestion) {
        this.a3gestion = a3gestion;
    }

    /**
     * @return the a3datos
     */
    public A3Datos getA3datos() {
        return a3datos;
    }

    /**
     * @param a3datos the a3datos to set
     */
    public void setA3datos(A3Datos a3datos) {
        this.a3datos = a3datos;
    }

    /**
     * @return the cuentaI
     */
    public String getCuentaI() {
        return cuentaI;
    }

    /**
     * @param cuentaI the cuentaI to set
     */
    public void setCuentaI(String cuentaI) {
        // Read only when TraeCuentas starts; a change during a scan has no effect.
        this.cuentaI = cuentaI;
    }

    /**
     * @return the cuentaF
     */
    public String getCuentaF() {
        return cuentaF;
    }

    /**
     * @param cuentaF the cuentaF to set
     */
    public void setCuentaF(String cuentaF) {
        this.cuentaF = cuentaF;
    }

    /**
     * @return the ejer
     */
    public String getEjer() {
        return ejer;
    }

    /**
     * @param ejer the ejer to set
     */
    public void setEjer(String ejer) {
        this.ejer = ejer;
    }

    /**
     * @return the buscaNif
     */
    public String getBuscaNif() {
        return buscaNif;
    }

    /**
     * @param buscaNif the buscaNif to set
     */
    public void setBuscaNif(String buscaNif) {
        this.buscaNif = buscaNif;
    }

    /**
     * @return the cuenta
     */
    public LeerCuenta getCuenta() {
        return cuenta;
    }

    /**
     * @param cuenta the cuenta to set
     */
    public void setCuenta(LeerCuenta cuenta) {
        this.cuenta = cuenta;
    }

    /**
     * @return the ultimaCta
     */
    public LeerCuenta getUltimaCta() {
        return ultimaCta;
    }

    /**
     * @param ultimaCta the ultimaCta to set
     */
    public void setUltimaCta(LeerCuenta ultimaCta) {
        this.ultimaCta = ultimaCta;
    }
}
