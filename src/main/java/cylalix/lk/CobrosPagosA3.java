package cylalix.lk;

import cylalix.api.A3Gestion;
import cylalix.api.GrabarCobPagos;
import cylalix.dat.A3Datos;
import cylalix.dat.LeeCobPag;
import cylalix.dat.LeerCuenta;

import com.eaio.nativecall.Holder;
import com.eaio.nativecall.NativeCall;
import com.eaio.nativecall.VoidCall;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CylaLix CobrosPagosA3
 * 
 * Clase de control para grabar los datos en la BD a3
 */
public class CobrosPagosA3 {


String 
        losTextos = "";
A3Gestion 
        a3gestion = new A3Gestion(); // Buscar unidad disco y rama
A3Datos 
        a3datos = new A3Datos(); // Retornar unidad y rama
private String 
        mas60="                                                                   "; // Auxiliares para ajustar a longitud
private GrabarCobPagos datosCP;
private String codigo="",nuevoNorden="";   
Integer lg = 0;
String ejer;
LeerCuenta cuentaL;
LeeCobPag vencimiento= new LeeCobPag();
PrintWriter fileOut;
int cuantasHay=0;

/**
 * Constructor de la clase.
 * 
 * @param datos Datos grabados por GrabarCobPagos
 * @param empresa Código de la empresa
 * @param ejercicio Ejercicio en curso.
 */
    public CobrosPagosA3(GrabarCobPagos datos,String empresa,String ejercicio) {
        datosCP=datos;
        codigo=empresa;
        ejer=ejercicio;
        // Loads the drive and path into a3datos before GrabaCobPag builds any library path from
        // them.
        a3gestion.hayFichero();
        a3gestion.Carga(a3datos);

     }
 /**
  * Inserta o actualiza el vencimiento en A3 y guarda el número de orden leído después.
  */
 public void  GrabaCobPag(){

 // Only the three exception types below are caught and logged. Others, such as
 // NumberFormatException from parsing a reply, propagate to the caller.
 try {
            
            NativeCall.init();// Inicializa la librería
            VoidCall in = new VoidCall(a3datos.getUnidadA3() + a3datos.getRamaA3().trim() + "\\A3ECOVTO", "ABRIRFICHERO") {
            };// Ruta de librería
            // This 15-byte Holder serves ABRIRFICHERO, POSICIONAR and CERRARFICHERO.
            byte[] bits = new byte[15];// Buffer de retorno
            Holder output = new Holder(bits);// Holder

            // Abrimos libreria
            String caminoApli=a3datos.getUnidadA3() + a3datos.getRamaA3().trim();
            String codEmpresa=getCodigo();
            // For example, unidadA3 "O:", ramaA3 "\A3\A3ECO" and code "00123" give
            // "O:\A3\A3ECO\E00123\".
            String caminoEmp=a3datos.getUnidadA3() + a3datos.getRamaA3().trim()+"\\E"+getCodigo()+"\\";
                    
            in.executeCall(new Object[]{caminoApli,codEmpresa, caminoEmp, output});
            byte[] ob = (byte[]) output.get();
            String retorno = new String(ob);
/* 
*********************************************************
*       Creamos el objeto que va a grabar               *
*********************************************************
*/          
            in= new VoidCall(a3datos.getUnidadA3()+a3datos.getRamaA3().trim()+"\\A3ECOVTO","POSICIONAR");
            
            // The key is the type, "&", then the order number right-aligned to 9 with spaces
            // turned into zeros. Type "C" and number "123" give "C&000000123". Longer numbers are
            // not cut.
            String cadena=datosCP.getTipoVencimiento()+"&"+padRight(datosCP.getNumOrden(), 9).replace(" ","0");                
            System.out.println("POSICION: "+cadena);
            in.executeCall(new Object[]{"0",cadena,output});
            ob=(byte[]) output.get();
            retorno=new String(ob);
            // Only the first reply character is used; a non-digit throws NumberFormatException.
            int existe=Integer.parseInt(retorno.substring(0,1));
            
            int longi=25;
            String accion="INSERTAR";
            
            // A value of 1 means INSERTAR with 25 slots; any other value means ACTUALIZAR with 24.
            // The last slot always holds the return buffer.
            if(existe!=1) {
                accion="ACTUALIZAR"; 
                longi--;    
            }
            System.out.println("VOY A "+accion+" "+longi);
            in= new VoidCall(a3datos.getUnidadA3()+a3datos.getRamaA3().trim()+"\\A3ECOVTO",accion);
/*
*****************************************************************************
*       introducir  parametros en el array para acción                      *
*****************************************************************************
*/            
            
            Object [] parametrosL=new Object[longi];
            datosCP.pasaParam(parametrosL,0,existe);
                        
            for(int b=0;b<15;b++) bits[b]=0x00;
            // Overwrites whatever pasaParam left in the last slot with a fresh 15-byte return
            // buffer.
            parametrosL[longi-1]=new Holder(new byte[15]);
            
            in.executeCall(parametrosL);
            retorno=new String((byte[])((Holder) parametrosL[longi-1]).get());
            System.out.println("GRABADO: "+retorno);
                   
            for(int xx=0;xx<parametrosL.length;xx++){
            String valor=new String((byte[])((Holder) parametrosL[xx]).get());
            System.out.println(xx+" "+valor+" "+valor.length());
            }
/*
***************************************************************************
*   leemos para saber ese número de orden que tiene ahora la línea.       *
***************************************************************************
*/
            in= new VoidCall(a3datos.getUnidadA3()+a3datos.getRamaA3().trim()+"\\A3ECOVTO","LEER");
            
            // Slot 0 is the "1" argument and poneArgumentos3 fills from slot 1. Slot 28 is then
            // set to the 15-byte return buffer.
            Object [] parametros=new Object[29];
            int va=0;
            parametros[va++]="1";
            
            vencimiento.poneArgumentos3(parametros, va);
            parametros[28]=new Holder(new byte[15]);
            in.executeCall(parametros);
            retorno=new String((byte[]) ((Holder) parametros[28]).get());
            
            // Slot 2 is the second field poneArgumentos3 wrote. Its raw, untrimmed text becomes
            // the new order number.
            String numOrden=new String((byte[])((Holder) parametros[2]).get());
            setNuevoNorden(numOrden);
// Cerramos            
            in= new VoidCall(a3datos.getUnidadA3()+a3datos.getRamaA3().trim()+"\\a3ecovto","CERRARFICHERO");
            in.executeCall(new Object[]{output});
            in.destroy();
            
        } catch (IOException ex) {
            Logger.getLogger(CobrosPagosA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SecurityException ex) {
            Logger.getLogger(CobrosPagosA3.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedOperationException ex) {
            Logger.getLogger(CobrosPagosA3.class.getName()).log(Level.SEVERE, null, ex);
        }

}     
 
 /**
  * Pads on the left with spaces, right-aligning s to at least n columns. "123" with n 9 gives six
  * spaces then 123.
  */
 public String padRight(String s, int n) {
     return String.format("%1$" + n + "s", s);  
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
     * @return the datosCP
     */
    public GrabarCobPagos getDatosCP() {
        return datosCP;
    }

    /**
     * @param datosCP the datosCP to set
     */
    public void setDatosCP(GrabarCobPagos datosCP) {
        this.datosCP = datosCP;
    }

    /**
     * @return the nuevoNorden
     */
    public String getNuevoNorden() {
        return nuevoNorden;
    }

    /**
     * @param nuevoNorden the nuevoNorden to set
     */
    public void setNuevoNorden(String nuevoNorden) {
        this.nuevoNorden = nuevoNorden;
    }

}
