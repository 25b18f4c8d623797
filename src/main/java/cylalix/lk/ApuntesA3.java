package cylalix.lk;

import cylalix.api.A3Gestion;
import cylalix.api.GrabaApunte;
import cylalix.dat.A3Datos;

import com.eaio.nativecall.Holder;
import com.eaio.nativecall.NativeCall;
import com.eaio.nativecall.VoidCall;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CylaLix ApuntesA3
 *
 * Clase de control de grabación de apuntes en BD A3
 */
public class ApuntesA3 {

    static String FICHERO;

    /**
     * La clase A3Gestion permite recuperar los datos de la unidad y ruta para
     * acceder a la base de datos de A3.
     */
    A3Gestion a3gestion = new A3Gestion();
/**
 * Crea una instancia de la clase que almacenará los datos de la unidad de acceso
 * a los datos de A3, incluida la raiz de acceso al programa etc..
 */
    A3Datos a3datos = new A3Datos();
/**
 * Variables generales de clase
 */
    private int longi = 0;
    PrintWriter fileOut;
    VoidCall in;
    byte[] bits;
    byte[] ob;
    Holder output;
    String retorno;
    String codEmpresa;
    int actividad;
    int ejercicio;
    /**
     * Constructor de la clase.
     *
     * @param codigoemp Código empresa de A3Con.
     * @param actividad Actividad seleccionada.
     * @param ejercicio Ejercicio en curso para CylaLix.
     */
    public ApuntesA3(String codigoemp, int actividad, int ejercicio) {
        this.codEmpresa = codigoemp;
        this.actividad = actividad;
        this.ejercicio = ejercicio;

        a3gestion.hayFichero();
        a3gestion.Carga(a3datos);
        // Opened in append mode, so entries accumulate across runs. If opening fails, the error is
        // only logged and fileOut stays null, so the entries are written but not logged.
        File fichero = new File("/tmp/APUNTES.TXT");
        try {
            fileOut = new PrintWriter(new FileWriter(fichero, true));
        } catch (IOException ex) {
            Logger.getLogger(ApuntesA3.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Inicializa la librería nativa, llama a A3GAPPosicionar y crea el Holder
     * de retorno que usan el resto de llamadas.
     * 
     * @throws IOException 
     */
    public void posicionaAA3() throws IOException {
        NativeCall.init();// Inicializa la librería
        in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3GAPEXT", "A3GAPPosicionar") {
        };
        // This 72-byte buffer stays in output and is reused by abrimosAA3, grabarAA3 and
        // cierraAA3. This method must run first, or those calls get a null Holder.
        bits = new byte[72];
        output = new Holder(bits);
        in.executeCall(new Object[]{a3datos.getUnidadA3() + a3datos.getRamaA3().trim(), output});
        ob = (byte[]) output.get();
        retorno = new String(ob);
    }
    /**
     * Método que abre la base de datos de A3, debe llamarse después de posicionaAA3.
     */
    public void abrimosAA3() {

        in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3GAPEXT", "A3GAPAbrir");
        // substring(1) drops the first digit of actividad. For example, codEmpresa "00123",
        // actividad 101 and ejercicio 9 give "00123019". A single-digit actividad adds nothing.
        in.executeCall(new Object[]{codEmpresa + String.valueOf(actividad).substring(1) + ejercicio, output});
        ob = (byte[]) output.get();
        retorno = new String(ob);
    }
    /**
     * Método principal de grabación de apuntes contables en el programa A3Con. Además
     * de grabar el apunte lo añade al log /tmp/APUNTES.TXT. Tambien nos 
     * informa del número de orden que ha tomado el apunte para posteriores utilizaciones.
     * 
     * @param grabApte El apunte contable rellenado.
     */
    public void grabarAA3(GrabaApunte grabApte) {

        String parametros = "";
        in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3GAPEXT", "A3GAPApunte");
        parametros = grabApte.pasaApunte(parametros);
        // Encoded with the platform default charset. The call writes back into this same buffer,
        // which is read below for the order number.
        Holder registro = new Holder(parametros.getBytes());
        in.executeCall(new Object[]{registro, output});
        byte[] numOrdenByte = (byte[]) registro.get();
        String numOrden = new String(numOrdenByte);
        ob = (byte[]) output.get();
        String resul = new String(ob);
        Integer numero = 0;
        // In effect, the order number is read only when the result starts with "00", tipoIMU is
        // "U" and the operation is not "B". Otherwise numero stays 0.
        if (resul.substring(0, 2).equals("00") && (grabApte.getTipoIMU().equals("U") || grabApte.getOperacion().equals("B")) && !grabApte.getOperacion().equals("B")) {
            // Chars 20-23 match Num Orden's offset and width in LeerApunte's layout (1+1+8+8+1+1 =
            // 20). A non-numeric slice throws NumberFormatException out of this method.
            numero = Integer.parseInt(numOrden.substring(20, 24));
            grabApte.setNumOrden(numero);
        }

    if (fileOut != null) fileOut.println("grabado: "+codEmpresa+" "+ numero+" || "+parametros + " ERROR " + resul);
    System.out.println("grabado: " +codEmpresa+" "+ numero+" || "+parametros + " ERROR " + resul);
    }
    /**
     * Cierra la base de datos de A3 y el log.
     */
    public void cierraAA3() {

        in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3GAPEXT", "A3GAPCerrar");
        in.executeCall(new Object[]{output});
        in.destroy();
        // After this, PrintWriter swallows write errors, so later log lines are silently dropped.
        if (fileOut != null) fileOut.close();
    }

    /**
     * Datos para acceder a la BD de A3Con .
     * 
     * @return the a3datos
     */
    public A3Datos getA3datos() {
        return a3datos;
    }

    /**
     * Pone los datos para acceder a la BD de A3Con.
     * @param a3datos the a3datos to set
     */
    public void setA3datos(A3Datos a3datos) {
        this.a3datos = a3datos;
    }

}
