package cylalix.api;

import cylalix.dat.A3Datos;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Manages the parameters XML file. The file name is relative, so it is looked up in the working
 * directory.
 */
public class A3Gestion {
    // Gestiona el fichero xml de parametros, y la lectura y escritura del fichero xml
    final static  String ARCHIVO_XML = "A3cna3.xml";
    final static Logger LOGGER = Logger.getLogger(A3Gestion.class.getName());
    //Crea el objeto parametros para usarlos en el resto del programa
    A3Datos  parametrosDat = new A3Datos();
    
   /**
    * The file is created only when A3cna3.xml does not exist, using the defaults from Nuevo. An
    * existing file is neither read nor changed here.
    */
   public void hayFichero(){
      File fichero = new File(ARCHIVO_XML);
        //Si el archivo no existe lo crea con datos por defecto
        if(fichero.exists()==false){
            parametrosDat.Nuevo(); // crea el objeto con valores por defecto
            setParametrosDat(parametrosDat); // guarda el objeto en XML por primera vez
        }
   }
    
//Obtiene el objeto parametrosDat de los datos actuales cargados en memoria
    public A3Datos getParametrosDat() {
        return parametrosDat;
    }
    
 //Inicializa el objeto parametrosDat con los datos del parametro
    public void setParametrosDat(A3Datos parametrosDat) {
        this.parametrosDat = parametrosDat;
        this.Guardar();  // siempre que se asigna un objeto nuevo se guarda
    }
    
/// Guarda el objeto parametros en el fichero XML
    public void Guardar() {
   
         // ahora guarda los datos en el fichero xml
	  try {
             // Each call overwrites the whole file. XMLEncoder writes only the properties that
             // differ from a freshly constructed A3Datos, so A3Datos needs a public no-argument
             // constructor and getter/setter pairs.
             XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(ARCHIVO_XML))); 
                                encoder.writeObject(this.parametrosDat); // escribe el objeto
                                encoder.close(); // cierra el fichero que se ha usado para escribir
            } catch (FileNotFoundException ex) {
               LOGGER.log(Level.SEVERE, null, ex);
            }  

    }
    
 //Carga datos al objeto parametros desde el fichero XML
    public void Carga(A3Datos parametrosDat) {  
     // Values are copied into the object passed in, not into parametrosDat, unless the caller
     // passes that same object. If the file is missing, the error is logged and the object keeps
     // its current values. The file is closed also when reading it throws.
     try (XMLDecoder decoder = new XMLDecoder(new BufferedInputStream(new FileInputStream(ARCHIVO_XML)))) {
                A3Datos leidos = (A3Datos) decoder.readObject();  // lee el objeto del fichero
                decoder.close(); // cierra el fichero
                BeanUtils.copyProperties(parametrosDat, leidos);  // copia el objeto leido desde el fichero
           } catch (IllegalAccessException ex) {
                LOGGER.log(Level.SEVERE, null, ex);
           } catch (InvocationTargetException ex) {
                LOGGER.log(Level.SEVERE, null, ex);
           } catch (FileNotFoundException ex) {
                LOGGER.log(Level.SEVERE, null, ex);
            }
    }
}
