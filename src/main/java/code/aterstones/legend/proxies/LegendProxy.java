package code.aterstones.legend.proxies;

public class LegendProxy {

	//This class contains common stuff for the client proxy and the server proxy
    public void preInit() {
    	
    }

    public void init() {
    	
    }
    
    public void registerEntityRenderers() {
    	
    }
}
